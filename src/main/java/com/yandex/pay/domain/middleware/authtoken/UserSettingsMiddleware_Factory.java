/*
 * Supplies UserSettingsMiddleware to the injector from four providers: the auth facade, the
 * settings repository, the backend settings use case and the converter. The constructor and create
 * only store the providers. get() resolves all four and passes them to newInstance, which calls
 * the middleware's constructor directly.
 */
package com.yandex.pay.domain.middleware.authtoken;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.settings.UserSettingsRepository;
import com.yandex.pay.models.network.converters.UserSettingsConverter;
import com.yandex.pay.network.usecases.user.BackendGetUserSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsMiddleware_Factory implements Factory<UserSettingsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider;

  /**
   * The converter is injected like the others, so the middleware does not build its own.
   */
  private final Provider<UserSettingsConverter> userSettingsConverterProvider;

  /**
   * Nothing is resolved here; the providers wait until get() is called.
   */
  public UserSettingsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider, Provider<UserSettingsConverter> userSettingsConverterProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.backendGetUserSettingsUseCaseProvider = backendGetUserSettingsUseCaseProvider;
    this.userSettingsConverterProvider = userSettingsConverterProvider;
  }

  @Override
  public UserSettingsMiddleware get() {
    // Resolves the providers left to right on every call and returns a new middleware; any reuse
    // within a session comes from the component, not from this factory.
    return newInstance(authFacadeProvider.get(), userSettingsRepositoryProvider.get(), backendGetUserSettingsUseCaseProvider.get(), userSettingsConverterProvider.get());
  }

  public static UserSettingsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider, Provider<UserSettingsRepository> userSettingsRepositoryProvider, Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider, Provider<UserSettingsConverter> userSettingsConverterProvider) {
    return new UserSettingsMiddleware_Factory(authFacadeProvider, userSettingsRepositoryProvider, backendGetUserSettingsUseCaseProvider, userSettingsConverterProvider);
  }

  /**
   * Arguments must keep the constructor order: auth facade, settings repository, backend use case,
   * converter.
   */
  public static UserSettingsMiddleware newInstance(AuthFacade authFacade, UserSettingsRepository userSettingsRepository, BackendGetUserSettingsUseCase backendGetUserSettingsUseCase, UserSettingsConverter userSettingsConverter) {
    return new UserSettingsMiddleware(authFacade, userSettingsRepository, backendGetUserSettingsUseCase, userSettingsConverter);
  }
}
