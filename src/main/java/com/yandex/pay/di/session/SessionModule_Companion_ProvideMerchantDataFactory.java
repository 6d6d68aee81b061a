/*
 * Reads the YPayConfig from its provider and hands it to
 * SessionModule.Companion.provideMerchantData, which returns the config's merchant data, either on
 * get() or through the static method.
 */
package com.yandex.pay.di.session;

import com.yandex.pay.MerchantData;
import com.yandex.pay.YPayConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvideMerchantDataFactory implements Factory<MerchantData> {
  private final Provider<YPayConfig> configProvider;

  public SessionModule_Companion_ProvideMerchantDataFactory(
      Provider<YPayConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Does no caching; each call reads the config provider again.
   */
  @Override
  public MerchantData get() {
    return provideMerchantData(configProvider.get());
  }

  public static SessionModule_Companion_ProvideMerchantDataFactory create(
      Provider<YPayConfig> configProvider) {
    return new SessionModule_Companion_ProvideMerchantDataFactory(configProvider);
  }

  public static MerchantData provideMerchantData(YPayConfig config) {
    // Throws NullPointerException if the merchant data comes back null.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.provideMerchantData(config));
  }
}
