/*
 * Produces CreateOrderUseCase objects from providers of coroutine dispatchers, the YPayApi, a
 * CartConverter and a UserContactConverter. The providers are stored unresolved. get() reads them
 * in parameter order and hands the values to newInstance, which calls the constructor, so each
 * get() builds a new use case. OrderDetailsConverter_Factory also takes a CartConverter provider,
 * so both factories can draw on the same cart converter binding.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.CartConverter;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * This is the same dependency type that OrderDetailsConverter_Factory takes. Whether both
   * receive one shared instance is decided by the provider passed in.
   */
  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<UserContactConverter> userContactConverterProvider;

  public CreateOrderUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<CartConverter> cartConverterProvider,
      Provider<UserContactConverter> userContactConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cartConverterProvider = cartConverterProvider;
    this.userContactConverterProvider = userContactConverterProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cartConverterProvider.get(), userContactConverterProvider.get());
  }

  public static CreateOrderUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CartConverter> cartConverterProvider,
      Provider<UserContactConverter> userContactConverterProvider) {
    return new CreateOrderUseCase_Factory(dispatchersProvider, apiProvider, cartConverterProvider, userContactConverterProvider);
  }

  public static CreateOrderUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      CartConverter cartConverter, UserContactConverter userContactConverter) {
    return new CreateOrderUseCase(dispatchers, api, cartConverter, userContactConverter);
  }
}
