/*
 * Dagger factory for OrderRequiredFieldsConverter. get() constructs a new converter on each call,
 * while create() returns one factory shared across callers through the holder class.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class OrderRequiredFieldsConverter_Factory implements Factory<OrderRequiredFieldsConverter> {
  @Override
  public OrderRequiredFieldsConverter get() {
    return newInstance();
  }

  public static OrderRequiredFieldsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRequiredFieldsConverter newInstance() {
    return new OrderRequiredFieldsConverter();
  }

  private static final class InstanceHolder {
    private static final OrderRequiredFieldsConverter_Factory INSTANCE = new OrderRequiredFieldsConverter_Factory();
  }
}
