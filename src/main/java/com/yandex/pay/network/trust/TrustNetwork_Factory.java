/*
 * Dagger factory for TrustNetwork. Providers for the Trust URL holder, the OkHttp client and the
 * serializer are drawn on each get call to build a new network object.
 */
package com.yandex.pay.network.trust;

import com.yandex.pay.models.domain.TrustApiBaseUrl;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TrustNetwork_Factory implements Factory<TrustNetwork> {
  /**
   * This wrapper type is distinct from MobilePaymentApiBaseUrl, so each network gets its own URL
   * from the graph.
   */
  private final Provider<TrustApiBaseUrl> trustApiBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Serializer> serializerProvider;

  public TrustNetwork_Factory(Provider<TrustApiBaseUrl> trustApiBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    this.trustApiBaseUrlProvider = trustApiBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public TrustNetwork get() {
    // Nothing is cached here; each call returns a new TrustNetwork.
    return newInstance(trustApiBaseUrlProvider.get(), okHttpClientProvider.get(), serializerProvider.get());
  }

  public static TrustNetwork_Factory create(Provider<TrustApiBaseUrl> trustApiBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    return new TrustNetwork_Factory(trustApiBaseUrlProvider, okHttpClientProvider, serializerProvider);
  }

  public static TrustNetwork newInstance(TrustApiBaseUrl trustApiBaseUrl, OkHttpClient okHttpClient, Serializer serializer) {
    return new TrustNetwork(trustApiBaseUrl, okHttpClient, serializer);
  }
}
