/*
 * Builds a YandexAuthSdk by handing the Context from its provider to
 * AuthModule.INSTANCE.provideAuthSdk, through get() or through the static provideAuthSdk.
 */
package com.yandex.pay.di.auth;

import android.content.Context;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the YandexAuthSdk that AuthModule builds from the application context.
 */
public final class AuthModule_ProvideAuthSdkFactory implements Factory<YandexAuthSdk> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAuthSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Does no caching of its own: each call asks the provider for a Context and the module for a
   * result.
   */
  @Override
  public YandexAuthSdk get() {
    return provideAuthSdk(contextProvider.get());
  }

  public static AuthModule_ProvideAuthSdkFactory create(Provider<Context> contextProvider) {
    return new AuthModule_ProvideAuthSdkFactory(contextProvider);
  }

  public static YandexAuthSdk provideAuthSdk(Context context) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthSdk(context));
  }
}
