/*
 * Dagger factory for CartItemsConverter. It stores providers for the quantity, measurements and
 * receipt converters. Each get resolves all three and builds a new CartItemsConverter, with no
 * caching at this level. Static create wraps providers, and newInstance takes ready instances.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartItemsConverter_Factory implements Factory<CartItemsConverter> {
  private final Provider<CartItemQuantityConverter> cartItemQuantityConverterProvider;

  private final Provider<MeasurementsConverter> measurementsConverterProvider;

  private final Provider<ReceiptConverter> receiptConverterProvider;

  /**
   * Stores the providers only; no converter is built here.
   */
  public CartItemsConverter_Factory(Provider<CartItemQuantityConverter> cartItemQuantityConverterProvider, Provider<MeasurementsConverter> measurementsConverterProvider, Provider<ReceiptConverter> receiptConverterProvider) {
    this.cartItemQuantityConverterProvider = cartItemQuantityConverterProvider;
    this.measurementsConverterProvider = measurementsConverterProvider;
    this.receiptConverterProvider = receiptConverterProvider;
  }

  @Override
  public CartItemsConverter get() {
    // Each get resolves all three providers, so sharing of the nested converters follows their own
    // scoping.
    return newInstance(cartItemQuantityConverterProvider.get(), measurementsConverterProvider.get(), receiptConverterProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get runs.
   */
  public static CartItemsConverter_Factory create(Provider<CartItemQuantityConverter> cartItemQuantityConverterProvider, Provider<MeasurementsConverter> measurementsConverterProvider, Provider<ReceiptConverter> receiptConverterProvider) {
    return new CartItemsConverter_Factory(cartItemQuantityConverterProvider, measurementsConverterProvider, receiptConverterProvider);
  }

  /**
   * Argument order follows CartItemsConverter's constructor: quantity, measurements, receipt. get
   * delegates here.
   */
  public static CartItemsConverter newInstance(CartItemQuantityConverter cartItemQuantityConverter, MeasurementsConverter measurementsConverter, ReceiptConverter receiptConverter) {
    return new CartItemsConverter(cartItemQuantityConverter, measurementsConverter, receiptConverter);
  }
}
