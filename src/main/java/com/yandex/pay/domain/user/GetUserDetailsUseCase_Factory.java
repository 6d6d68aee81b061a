/*
 * Supplies GetUserDetailsUseCase instances through Dagger's Factory interface, resolving a
 * CoroutineDispatchers and a UserDetailsRepository from the stored providers on each get call and
 * forwarding them to newInstance, which runs the constructor.
 */
package com.yandex.pay.domain.user;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.user.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  public GetUserDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    // No result is cached here, so each call yields a new use case; whether the repository object
    // is shared across them depends on the provider that supplies it.
    return newInstance(dispatchersProvider.get(), userDetailsRepositoryProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider) {
    return new GetUserDetailsUseCase_Factory(dispatchersProvider, userDetailsRepositoryProvider);
  }

  /**
   * Usable directly when both dependencies are already in hand, building the use case without any
   * providers.
   */
  public static GetUserDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      UserDetailsRepository userDetailsRepository) {
    return new GetUserDetailsUseCase(dispatchers, userDetailsRepository);
  }
}
