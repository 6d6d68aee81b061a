/*
 * get() asks the provider for the token repository and constructs a new facade on each call.
 */
package com.yandex.pay.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthFacadeImpl_Factory implements Factory<AuthFacadeImpl> {
  private final Provider<AuthTokenRepository> authTokenRepositoryProvider;

  public AuthFacadeImpl_Factory(Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  @Override
  public AuthFacadeImpl get() {
    // The facade's constructor reads the stored token at once, so every call here touches the
    // repository.
    return newInstance(authTokenRepositoryProvider.get());
  }

  public static AuthFacadeImpl_Factory create(Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    return new AuthFacadeImpl_Factory(authTokenRepositoryProvider);
  }

  /**
   * Direct construction for code that already holds a repository.
   */
  public static AuthFacadeImpl newInstance(AuthTokenRepository authTokenRepository) {
    return new AuthFacadeImpl(authTokenRepository);
  }
}
