/*
 * Dagger factory for DiscountsConverter. The converter has no dependencies, so get() simply
 * constructs one, and create() returns one shared factory.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class DiscountsConverter_Factory implements Factory<DiscountsConverter> {
  @Override
  public DiscountsConverter get() {
    return newInstance();
  }

  public static DiscountsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountsConverter newInstance() {
    return new DiscountsConverter();
  }

  private static final class InstanceHolder {
    private static final DiscountsConverter_Factory INSTANCE = new DiscountsConverter_Factory();
  }
}
