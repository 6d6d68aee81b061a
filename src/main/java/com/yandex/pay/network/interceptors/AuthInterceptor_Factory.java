/*
 * Dagger factory for AuthInterceptor: each get call takes an AuthFacade from the provider and
 * builds a new interceptor, so the instances share only what that provider itself shares.
 */
package com.yandex.pay.network.interceptors;

import com.yandex.pay.data.auth.AuthFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthFacade> authFacadeProvider;

  public AuthInterceptor_Factory(Provider<AuthFacade> authFacadeProvider) {
    this.authFacadeProvider = authFacadeProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(authFacadeProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<AuthFacade> authFacadeProvider) {
    return new AuthInterceptor_Factory(authFacadeProvider);
  }

  public static AuthInterceptor newInstance(AuthFacade authFacade) {
    return new AuthInterceptor(authFacade);
  }
}
