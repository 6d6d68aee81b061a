/*
 * Creates YPayIntentFactory objects from a stored YPayConfig provider, which is asked for a config
 * only when get() runs, not when the factory is built.
 */
package com.yandex.pay.navigation;

import com.yandex.pay.YPayConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YPayIntentFactory_Factory implements Factory<YPayIntentFactory> {
  private final Provider<YPayConfig> configProvider;

  public YPayIntentFactory_Factory(Provider<YPayConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public YPayIntentFactory get() {
    return newInstance(configProvider.get());
  }

  public static YPayIntentFactory_Factory create(Provider<YPayConfig> configProvider) {
    return new YPayIntentFactory_Factory(configProvider);
  }

  /**
   * Builds the object straight from a config that is already resolved, skipping the provider, and
   * returns a new object on each call.
   */
  public static YPayIntentFactory newInstance(YPayConfig config) {
    return new YPayIntentFactory(config);
  }
}
