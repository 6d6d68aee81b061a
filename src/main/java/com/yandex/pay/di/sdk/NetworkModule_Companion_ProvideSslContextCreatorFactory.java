/*
 * Supplies the SSLContextCreator from the sdk NetworkModule's companion, the type that the session
 * NetworkModule takes when it builds its OkHttpClient.
 */
package com.yandex.pay.di.sdk;

import com.yandex.pay.network.SSLContextCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideSslContextCreatorFactory implements Factory<SSLContextCreator> {
  /**
   * Has no inputs, so get() just calls the module method, and it does so again on each call.
   */
  @Override
  public SSLContextCreator get() {
    return provideSslContextCreator();
  }

  public static NetworkModule_Companion_ProvideSslContextCreatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SSLContextCreator provideSslContextCreator() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideSslContextCreator());
  }

  /**
   * Initialized on the first create() call, so the single factory instance is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideSslContextCreatorFactory INSTANCE = new NetworkModule_Companion_ProvideSslContextCreatorFactory();
  }
}
