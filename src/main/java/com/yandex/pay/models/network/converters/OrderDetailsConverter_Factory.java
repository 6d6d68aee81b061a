/*
 * Builds OrderDetailsConverter objects from two providers, one for CartConverter and one for
 * OrderRequiredFieldsConverter. The constructor and create() only store the providers. Each get()
 * call asks both providers for a value and hands the values to newInstance, which runs the
 * constructor, so every call yields a new converter. Because the class is itself a
 * Provider<OrderDetailsConverter>, it can serve as BackendRenderUseCase_Factory's
 * orderDetailsConverterProvider.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsConverter_Factory implements Factory<OrderDetailsConverter> {
  private final Provider<CartConverter> cartConverterProvider;

  private final Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider;

  public OrderDetailsConverter_Factory(Provider<CartConverter> cartConverterProvider,
      Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider) {
    this.cartConverterProvider = cartConverterProvider;
    this.orderRequiredFieldsConverterProvider = orderRequiredFieldsConverterProvider;
  }

  @Override
  public OrderDetailsConverter get() {
    // Java evaluates arguments left to right, so the cart converter is obtained before the
    // required-fields converter.
    return newInstance(cartConverterProvider.get(), orderRequiredFieldsConverterProvider.get());
  }

  public static OrderDetailsConverter_Factory create(Provider<CartConverter> cartConverterProvider,
      Provider<OrderRequiredFieldsConverter> orderRequiredFieldsConverterProvider) {
    return new OrderDetailsConverter_Factory(cartConverterProvider, orderRequiredFieldsConverterProvider);
  }

  public static OrderDetailsConverter newInstance(CartConverter cartConverter,
      OrderRequiredFieldsConverter orderRequiredFieldsConverter) {
    return new OrderDetailsConverter(cartConverter, orderRequiredFieldsConverter);
  }
}
