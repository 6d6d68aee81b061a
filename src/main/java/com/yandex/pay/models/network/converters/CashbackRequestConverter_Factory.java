/*
 * Dagger factory for CashbackRequestConverter. The converter takes no dependencies, so get()
 * builds a fresh one on each call and create() returns a single shared factory.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class CashbackRequestConverter_Factory implements Factory<CashbackRequestConverter> {
  @Override
  public CashbackRequestConverter get() {
    return newInstance();
  }

  public static CashbackRequestConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackRequestConverter newInstance() {
    return new CashbackRequestConverter();
  }

  /**
   * The JVM initializes this holder class only when create() first reads it, so the shared factory
   * is built then.
   */
  private static final class InstanceHolder {
    private static final CashbackRequestConverter_Factory INSTANCE = new CashbackRequestConverter_Factory();
  }
}
