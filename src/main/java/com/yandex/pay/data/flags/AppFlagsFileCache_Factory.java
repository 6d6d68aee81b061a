/*
 * Each get() pulls SharedPreferences from the provider and wraps them in a new flags cache, while
 * create() keeps only the provider for later resolution.
 */
package com.yandex.pay.data.flags;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlagsFileCache_Factory implements Factory<AppFlagsFileCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppFlagsFileCache_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppFlagsFileCache get() {
    return newInstance(preferencesProvider.get());
  }

  public static AppFlagsFileCache_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AppFlagsFileCache_Factory(preferencesProvider);
  }

  /**
   * Builds a cache directly from a preferences instance.
   */
  public static AppFlagsFileCache newInstance(SharedPreferences preferences) {
    return new AppFlagsFileCache(preferences);
  }
}
