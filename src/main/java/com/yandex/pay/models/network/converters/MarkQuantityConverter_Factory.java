/*
 * Dagger factory for MarkQuantityConverter. get() makes a new converter per call, and create()
 * returns a single factory instance that the JVM builds when the holder is first used.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class MarkQuantityConverter_Factory implements Factory<MarkQuantityConverter> {
  @Override
  public MarkQuantityConverter get() {
    return newInstance();
  }

  public static MarkQuantityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkQuantityConverter newInstance() {
    return new MarkQuantityConverter();
  }

  private static final class InstanceHolder {
    private static final MarkQuantityConverter_Factory INSTANCE = new MarkQuantityConverter_Factory();
  }
}
