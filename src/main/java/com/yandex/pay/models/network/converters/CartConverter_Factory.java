/*
 * Dagger factory that builds CartConverter from five providers, one for each nested converter it
 * needs. The constructor only stores the providers. get pulls one instance from each provider and
 * builds a new CartConverter, so every call returns a fresh converter. Static create and
 * newInstance offer the same two steps without an existing factory.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartConverter_Factory implements Factory<CartConverter> {
  private final Provider<CartItemsConverter> cartItemsConverterProvider;

  private final Provider<CartTotalConverter> cartTotalConverterProvider;

  private final Provider<MeasurementsConverter> measurementsConverterProvider;

  private final Provider<CouponsConverter> couponsConverterProvider;

  private final Provider<DiscountsConverter> discountsConverterProvider;

  /**
   * Keeps providers unresolved, so building the factory triggers no converter construction.
   */
  public CartConverter_Factory(Provider<CartItemsConverter> cartItemsConverterProvider, Provider<CartTotalConverter> cartTotalConverterProvider, Provider<MeasurementsConverter> measurementsConverterProvider, Provider<CouponsConverter> couponsConverterProvider, Provider<DiscountsConverter> discountsConverterProvider) {
    this.cartItemsConverterProvider = cartItemsConverterProvider;
    this.cartTotalConverterProvider = cartTotalConverterProvider;
    this.measurementsConverterProvider = measurementsConverterProvider;
    this.couponsConverterProvider = couponsConverterProvider;
    this.discountsConverterProvider = discountsConverterProvider;
  }

  @Override
  public CartConverter get() {
    // Argument order must match CartConverter's constructor: items, total, measurements, coupons,
    // discounts. Swapping two would still compile only where the types match, so keep it aligned.
    return newInstance(cartItemsConverterProvider.get(), cartTotalConverterProvider.get(), measurementsConverterProvider.get(), couponsConverterProvider.get(), discountsConverterProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get runs.
   */
  public static CartConverter_Factory create(Provider<CartItemsConverter> cartItemsConverterProvider, Provider<CartTotalConverter> cartTotalConverterProvider, Provider<MeasurementsConverter> measurementsConverterProvider, Provider<CouponsConverter> couponsConverterProvider, Provider<DiscountsConverter> discountsConverterProvider) {
    return new CartConverter_Factory(cartItemsConverterProvider, cartTotalConverterProvider, measurementsConverterProvider, couponsConverterProvider, discountsConverterProvider);
  }

  /**
   * Builds a CartConverter from ready instances, skipping providers; get delegates here.
   */
  public static CartConverter newInstance(CartItemsConverter cartItemsConverter, CartTotalConverter cartTotalConverter, MeasurementsConverter measurementsConverter, CouponsConverter couponsConverter, DiscountsConverter discountsConverter) {
    return new CartConverter(cartItemsConverter, cartTotalConverter, measurementsConverter, couponsConverter, discountsConverter);
  }
}
