/*
 * Dagger factory for CashbackResponseConverter. get() returns a new converter each time, while
 * create() always hands back the same factory instance from the holder below.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class CashbackResponseConverter_Factory implements Factory<CashbackResponseConverter> {
  @Override
  public CashbackResponseConverter get() {
    return newInstance();
  }

  public static CashbackResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackResponseConverter newInstance() {
    return new CashbackResponseConverter();
  }

  private static final class InstanceHolder {
    private static final CashbackResponseConverter_Factory INSTANCE = new CashbackResponseConverter_Factory();
  }
}
