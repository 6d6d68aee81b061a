/*
 * Dagger factory for MobilePaymentNetwork. Three providers supply the base URL holder, the OkHttp
 * client and the serializer, and each get call draws from all three to build a new network object.
 */
package com.yandex.pay.network.mobpayment;

import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MobilePaymentNetwork_Factory implements Factory<MobilePaymentNetwork> {
  /**
   * The URL has its own wrapper type, so the graph can tell it apart from TrustApiBaseUrl.
   */
  private final Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Serializer> serializerProvider;

  public MobilePaymentNetwork_Factory(Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    this.mobilePaymentApiBaseUrlProvider = mobilePaymentApiBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public MobilePaymentNetwork get() {
    // Nothing is cached here; whether the client and serializer are shared depends on how the
    // providers themselves are bound.
    return newInstance(mobilePaymentApiBaseUrlProvider.get(), okHttpClientProvider.get(), serializerProvider.get());
  }

  public static MobilePaymentNetwork_Factory create(Provider<MobilePaymentApiBaseUrl> mobilePaymentApiBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Serializer> serializerProvider) {
    return new MobilePaymentNetwork_Factory(mobilePaymentApiBaseUrlProvider, okHttpClientProvider, serializerProvider);
  }

  public static MobilePaymentNetwork newInstance(MobilePaymentApiBaseUrl mobilePaymentApiBaseUrl, OkHttpClient okHttpClient, Serializer serializer) {
    return new MobilePaymentNetwork(mobilePaymentApiBaseUrl, okHttpClient, serializer);
  }
}
