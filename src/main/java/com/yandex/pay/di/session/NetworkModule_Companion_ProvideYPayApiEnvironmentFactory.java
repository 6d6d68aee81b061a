/*
 * Reads the YPayConfig from its provider and returns its environment through the session package's
 * NetworkModule.Companion.provideYPayApiEnvironment.
 */
package com.yandex.pay.di.session;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideYPayApiEnvironmentFactory implements Factory<YPayApiEnvironment> {
  private final Provider<YPayConfig> configProvider;

  public NetworkModule_Companion_ProvideYPayApiEnvironmentFactory(Provider<YPayConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Does no caching: each call reads the config again, so the environment follows whichever config
   * the provider returns.
   */
  @Override
  public YPayApiEnvironment get() {
    return provideYPayApiEnvironment(configProvider.get());
  }

  public static NetworkModule_Companion_ProvideYPayApiEnvironmentFactory create(Provider<YPayConfig> configProvider) {
    return new NetworkModule_Companion_ProvideYPayApiEnvironmentFactory(configProvider);
  }

  public static YPayApiEnvironment provideYPayApiEnvironment(YPayConfig config) {
    // If the module yields null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideYPayApiEnvironment(config));
  }
}
