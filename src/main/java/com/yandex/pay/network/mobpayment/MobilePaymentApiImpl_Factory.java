/*
 * Dagger factory for MobilePaymentApiImpl. It holds one provider per constructor argument, and
 * each get call pulls a network facade, a requests logger and a serializer from them in
 * constructor order, then builds a new API object through newInstance.
 */
package com.yandex.pay.network.mobpayment;

import com.yandex.pay.metrica.RequestsLogger;
import com.yandex.pay.network.NetworkFacade;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentApiImpl_Factory implements Factory<MobilePaymentApiImpl> {
  private final Provider<NetworkFacade> networkFacadeProvider;

  private final Provider<RequestsLogger> requestsLoggerProvider;

  private final Provider<Serializer> serializerProvider;

  public MobilePaymentApiImpl_Factory(Provider<NetworkFacade> networkFacadeProvider, Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider) {
    this.networkFacadeProvider = networkFacadeProvider;
    this.requestsLoggerProvider = requestsLoggerProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public MobilePaymentApiImpl get() {
    // get never reuses an earlier instance; each call draws fresh values from all three providers.
    return newInstance(networkFacadeProvider.get(), requestsLoggerProvider.get(), serializerProvider.get());
  }

  /**
   * Does the same as the constructor; this is the static entry point.
   */
  public static MobilePaymentApiImpl_Factory create(Provider<NetworkFacade> networkFacadeProvider, Provider<RequestsLogger> requestsLoggerProvider, Provider<Serializer> serializerProvider) {
    return new MobilePaymentApiImpl_Factory(networkFacadeProvider, requestsLoggerProvider, serializerProvider);
  }

  public static MobilePaymentApiImpl newInstance(NetworkFacade networkFacade, RequestsLogger requestsLogger, Serializer serializer) {
    return new MobilePaymentApiImpl(networkFacade, requestsLogger, serializer);
  }
}
