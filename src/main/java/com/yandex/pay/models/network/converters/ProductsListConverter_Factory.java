/*
 * Dagger factory for ProductsListConverter. get() builds a new converter per call, and create()
 * returns the same factory every time, created on first use.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class ProductsListConverter_Factory implements Factory<ProductsListConverter> {
  @Override
  public ProductsListConverter get() {
    return newInstance();
  }

  public static ProductsListConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsListConverter newInstance() {
    return new ProductsListConverter();
  }

  private static final class InstanceHolder {
    private static final ProductsListConverter_Factory INSTANCE = new ProductsListConverter_Factory();
  }
}
