/*
 * Dagger factory for PaymentsOperatorConverter. get() returns a freshly built converter each time,
 * and create() returns one factory held in a nested class that the JVM initializes lazily.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class PaymentsOperatorConverter_Factory implements Factory<PaymentsOperatorConverter> {
  @Override
  public PaymentsOperatorConverter get() {
    return newInstance();
  }

  public static PaymentsOperatorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsOperatorConverter newInstance() {
    return new PaymentsOperatorConverter();
  }

  private static final class InstanceHolder {
    private static final PaymentsOperatorConverter_Factory INSTANCE = new PaymentsOperatorConverter_Factory();
  }
}
