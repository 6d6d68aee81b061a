/*
 * Dagger factory for PaymentCartConverter, which needs a ProductsListConverter. The provider is
 * stored and asked again on every get(), so each converter receives whatever instance the provider
 * returns at that moment.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCartConverter_Factory implements Factory<PaymentCartConverter> {
  private final Provider<ProductsListConverter> productsListConverterProvider;

  public PaymentCartConverter_Factory(Provider<ProductsListConverter> productsListConverterProvider) {
    this.productsListConverterProvider = productsListConverterProvider;
  }

  @Override
  public PaymentCartConverter get() {
    return newInstance(productsListConverterProvider.get());
  }

  /**
   * Unlike the dependency-free factories, each call makes a new factory bound to the given
   * provider.
   */
  public static PaymentCartConverter_Factory create(Provider<ProductsListConverter> productsListConverterProvider) {
    return new PaymentCartConverter_Factory(productsListConverterProvider);
  }

  public static PaymentCartConverter newInstance(ProductsListConverter productsListConverter) {
    return new PaymentCartConverter(productsListConverter);
  }
}
