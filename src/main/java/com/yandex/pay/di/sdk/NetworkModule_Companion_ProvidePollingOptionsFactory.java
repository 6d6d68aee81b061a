/*
 * Supplies PollingOptions from NetworkModule.Companion.providePollingOptions, which takes no
 * inputs, so one stateless factory instance serves every caller.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.network.polling.PollingOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvidePollingOptionsFactory implements Factory<PollingOptions> {
  @Override
  public PollingOptions get() {
    return providePollingOptions();
  }

  /**
   * Returns the shared holder instance instead of allocating, since there are no providers to
   * store.
   */
  public static NetworkModule_Companion_ProvidePollingOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollingOptions providePollingOptions() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePollingOptions());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvidePollingOptionsFactory INSTANCE = new NetworkModule_Companion_ProvidePollingOptionsFactory();
  }
}
