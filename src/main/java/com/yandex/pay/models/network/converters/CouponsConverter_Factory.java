/*
 * Dagger factory for CouponsConverter. get() builds a new converter on every call, and create()
 * returns the single factory kept in the nested holder.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class CouponsConverter_Factory implements Factory<CouponsConverter> {
  @Override
  public CouponsConverter get() {
    return newInstance();
  }

  public static CouponsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponsConverter newInstance() {
    return new CouponsConverter();
  }

  private static final class InstanceHolder {
    private static final CouponsConverter_Factory INSTANCE = new CouponsConverter_Factory();
  }
}
