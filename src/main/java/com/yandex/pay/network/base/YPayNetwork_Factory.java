package com.yandex.pay.network.base;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YPayNetwork_Factory implements Factory<YPayNetwork> {
  private final Provider<YPayApiEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Serializer> serializerProvider;

  public YPayNetwork_Factory(Provider<YPayApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public YPayNetwork get() {
    return newInstance(environmentProvider.get(), okHttpClientProvider.get(), serializerProvider.get());
  }

  public static YPayNetwork_Factory create(Provider<YPayApiEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    return new YPayNetwork_Factory(environmentProvider, okHttpClientProvider, serializerProvider);
  }

  public static YPayNetwork newInstance(YPayApiEnvironment environment, OkHttpClient okHttpClient, Serializer serializer) {
    return new YPayNetwork(environment, okHttpClient, serializer);
  }
}
