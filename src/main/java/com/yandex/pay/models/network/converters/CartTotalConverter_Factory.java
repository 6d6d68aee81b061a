/*
 * Dagger factory that builds a new CartTotalConverter on each get(), while create() returns one
 * shared factory instance held in a nested holder class.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class CartTotalConverter_Factory implements Factory<CartTotalConverter> {
  @Override
  public CartTotalConverter get() {
    return newInstance();
  }

  public static CartTotalConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartTotalConverter newInstance() {
    return new CartTotalConverter();
  }

  private static final class InstanceHolder {
    private static final CartTotalConverter_Factory INSTANCE = new CartTotalConverter_Factory();
  }
}
