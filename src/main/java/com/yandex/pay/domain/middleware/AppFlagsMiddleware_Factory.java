/*
 * Supplies AppFlagsMiddleware through Dagger's Factory interface from providers for the auth
 * facade and the app flags repository. get reads both and passes them to newInstance, so each call
 * builds a new middleware.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.flags.AppFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlagsMiddleware_Factory implements Factory<AppFlagsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  /**
   * Repository that receives the user key on each token change.
   */
  private final Provider<AppFlagsRepository> appFlagsRepositoryProvider;

  public AppFlagsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider, Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.appFlagsRepositoryProvider = appFlagsRepositoryProvider;
  }

  @Override
  public AppFlagsMiddleware get() {
    return newInstance(authFacadeProvider.get(), appFlagsRepositoryProvider.get());
  }

  /**
   * Static way to build the factory from both providers.
   */
  public static AppFlagsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider, Provider<AppFlagsRepository> appFlagsRepositoryProvider) {
    return new AppFlagsMiddleware_Factory(authFacadeProvider, appFlagsRepositoryProvider);
  }

  public static AppFlagsMiddleware newInstance(AuthFacade authFacade, AppFlagsRepository appFlagsRepository) {
    return new AppFlagsMiddleware(authFacade, appFlagsRepository);
  }
}
