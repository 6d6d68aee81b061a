/*
 * Constructs an AuthResultContract from the YandexAuthSdk its provider returns, calling the
 * class's @Inject constructor in newInstance.
 */
package com.yandex.pay.domain.auth;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthResultContract_Factory implements Factory<AuthResultContract> {
  private final Provider<YandexAuthSdk> authSdkProvider;

  public AuthResultContract_Factory(Provider<YandexAuthSdk> authSdkProvider) {
    this.authSdkProvider = authSdkProvider;
  }

  @Override
  public AuthResultContract get() {
    return newInstance(authSdkProvider.get());
  }

  public static AuthResultContract_Factory create(Provider<YandexAuthSdk> authSdkProvider) {
    return new AuthResultContract_Factory(authSdkProvider);
  }

  public static AuthResultContract newInstance(YandexAuthSdk authSdk) {
    return new AuthResultContract(authSdk);
  }
}
