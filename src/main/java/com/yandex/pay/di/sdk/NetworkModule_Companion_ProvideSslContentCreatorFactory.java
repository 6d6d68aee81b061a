package com.yandex.pay.di.sdk;

import com.yandex.pay.network.SSLContextCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideSslContentCreatorFactory implements Factory<SSLContextCreator> {
  @Override
  public SSLContextCreator get() {
    return provideSslContentCreator();
  }

  public static NetworkModule_Companion_ProvideSslContentCreatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SSLContextCreator provideSslContentCreator() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideSslContentCreator());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideSslContentCreatorFactory INSTANCE = new NetworkModule_Companion_ProvideSslContentCreatorFactory();
  }
}
