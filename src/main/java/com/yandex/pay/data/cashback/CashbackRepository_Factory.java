/*
 * Supplies CashbackRepository instances to Dagger: create hands out one shared factory held in a
 * lazily loaded holder class, and each get call builds a fresh repository through newInstance.
 */
package com.yandex.pay.data.cashback;

import dagger.internal.Factory;

public final class CashbackRepository_Factory implements Factory<CashbackRepository> {
  @Override
  public CashbackRepository get() {
    return newInstance();
  }

  public static CashbackRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashbackRepository newInstance() {
    return new CashbackRepository();
  }

  private static final class InstanceHolder {
    private static final CashbackRepository_Factory INSTANCE = new CashbackRepository_Factory();
  }
}
