/*
 * Each get() fetches SharedPreferences from its provider and wraps them in a new token cache,
 * while create() only stores the provider for later.
 */
package com.yandex.pay.data.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenFileCache_Factory implements Factory<AuthTokenFileCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AuthTokenFileCache_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthTokenFileCache get() {
    return newInstance(preferencesProvider.get());
  }

  public static AuthTokenFileCache_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AuthTokenFileCache_Factory(preferencesProvider);
  }

  /**
   * Builds a cache directly from a preferences instance.
   */
  public static AuthTokenFileCache newInstance(SharedPreferences preferences) {
    return new AuthTokenFileCache(preferences);
  }
}
