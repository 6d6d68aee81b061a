/*
 * Supplies PaymentResultRepository objects: get() delegates to newInstance, which calls the
 * no-argument constructor, so each call returns a new repository.
 */
package com.yandex.pay.data.payment;

import dagger.internal.Factory;

public final class PaymentResultRepository_Factory implements Factory<PaymentResultRepository> {
  @Override
  public PaymentResultRepository get() {
    return newInstance();
  }

  public static PaymentResultRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentResultRepository newInstance() {
    return new PaymentResultRepository();
  }

  /**
   * Loaded lazily by the JVM on first access from create(), which then returns this one factory
   * every time.
   */
  private static final class InstanceHolder {
    private static final PaymentResultRepository_Factory INSTANCE = new PaymentResultRepository_Factory();
  }
}
