/*
 * Supplies UserDetailsMiddleware to the injector from three providers: the auth facade, the
 * details repository and the backend details use case. Providers are stored by the constructor and
 * create, then resolved on each get() and passed to newInstance, which calls the constructor.
 */
package com.yandex.pay.domain.middleware.authtoken;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.user.UserDetailsRepository;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsMiddleware_Factory implements Factory<UserDetailsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider;

  /**
   * Only stores the providers, so building the factory makes no backend use case.
   */
  public UserDetailsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider, Provider<UserDetailsRepository> userDetailsRepositoryProvider, Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.backendGetUserDetailsUseCaseProvider = backendGetUserDetailsUseCaseProvider;
  }

  @Override
  public UserDetailsMiddleware get() {
    // Resolves all three providers on every call and builds a new middleware; this factory keeps
    // no instance between calls.
    return newInstance(authFacadeProvider.get(), userDetailsRepositoryProvider.get(), backendGetUserDetailsUseCaseProvider.get());
  }

  public static UserDetailsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider, Provider<UserDetailsRepository> userDetailsRepositoryProvider, Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider) {
    return new UserDetailsMiddleware_Factory(authFacadeProvider, userDetailsRepositoryProvider, backendGetUserDetailsUseCaseProvider);
  }

  /**
   * Arguments must follow the constructor order: auth facade, details repository, backend use
   * case.
   */
  public static UserDetailsMiddleware newInstance(AuthFacade authFacade, UserDetailsRepository userDetailsRepository, BackendGetUserDetailsUseCase backendGetUserDetailsUseCase) {
    return new UserDetailsMiddleware(authFacade, userDetailsRepository, backendGetUserDetailsUseCase);
  }
}
