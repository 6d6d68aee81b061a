/*
 * Produces BackendRenderUseCase objects from providers of coroutine dispatchers, the YPayApi, a
 * PaymentCartConverter and an OrderDetailsConverter. get() resolves the four providers in
 * parameter order and passes the values to newInstance, which calls the constructor, so each call
 * yields a new use case. OrderDetailsConverter_Factory is itself a
 * Provider<OrderDetailsConverter>, so it can be supplied as the last provider. In that case every
 * get() also builds a new OrderDetailsConverter and pulls its cart and required-fields converters.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.OrderDetailsConverter;
import com.yandex.pay.models.network.converters.PaymentCartConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendRenderUseCase_Factory implements Factory<BackendRenderUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<PaymentCartConverter> paymentCartConverterProvider;

  /**
   * This provider is resolved only inside get(), so a change in what it returns shows up in every
   * use case built after that.
   */
  private final Provider<OrderDetailsConverter> orderDetailsConverterProvider;

  public BackendRenderUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<PaymentCartConverter> paymentCartConverterProvider,
      Provider<OrderDetailsConverter> orderDetailsConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.paymentCartConverterProvider = paymentCartConverterProvider;
    this.orderDetailsConverterProvider = orderDetailsConverterProvider;
  }

  @Override
  public BackendRenderUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), paymentCartConverterProvider.get(), orderDetailsConverterProvider.get());
  }

  public static BackendRenderUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<PaymentCartConverter> paymentCartConverterProvider,
      Provider<OrderDetailsConverter> orderDetailsConverterProvider) {
    return new BackendRenderUseCase_Factory(dispatchersProvider, apiProvider, paymentCartConverterProvider, orderDetailsConverterProvider);
  }

  public static BackendRenderUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      PaymentCartConverter paymentCartConverter,
      OrderDetailsConverter orderDetailsConverter) {
    return new BackendRenderUseCase(dispatchers, api, paymentCartConverter, orderDetailsConverter);
  }
}
