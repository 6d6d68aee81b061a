/*
 * Dagger factory for SupplierConverter. get() constructs a new converter each call, and create()
 * returns one shared factory, held in a lazily initialized holder.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class SupplierConverter_Factory implements Factory<SupplierConverter> {
  @Override
  public SupplierConverter get() {
    return newInstance();
  }

  public static SupplierConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupplierConverter newInstance() {
    return new SupplierConverter();
  }

  private static final class InstanceHolder {
    private static final SupplierConverter_Factory INSTANCE = new SupplierConverter_Factory();
  }
}
