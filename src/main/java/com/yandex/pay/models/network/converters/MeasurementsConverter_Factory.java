/*
 * Dagger factory for MeasurementsConverter. get() creates a new converter each call, and create()
 * always returns the same factory, kept in a lazily initialized holder class.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class MeasurementsConverter_Factory implements Factory<MeasurementsConverter> {
  @Override
  public MeasurementsConverter get() {
    return newInstance();
  }

  public static MeasurementsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeasurementsConverter newInstance() {
    return new MeasurementsConverter();
  }

  private static final class InstanceHolder {
    private static final MeasurementsConverter_Factory INSTANCE = new MeasurementsConverter_Factory();
  }
}
