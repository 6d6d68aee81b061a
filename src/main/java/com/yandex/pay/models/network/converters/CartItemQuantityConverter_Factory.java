package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

/**
 * Factory for the dependency-free CartItemQuantityConverter. create returns one shared factory
 * instance, and each get call constructs a separate new converter.
 */
public final class CartItemQuantityConverter_Factory implements Factory<CartItemQuantityConverter> {
  @Override
  public CartItemQuantityConverter get() {
    return newInstance();
  }

  public static CartItemQuantityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartItemQuantityConverter newInstance() {
    return new CartItemQuantityConverter();
  }

  /**
   * The holder class creates that shared factory lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CartItemQuantityConverter_Factory INSTANCE = new CartItemQuantityConverter_Factory();
  }
}
