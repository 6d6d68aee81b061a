/*
 * Creates RequiredFieldsRepository, whose constructor takes no arguments; create() hands out one
 * shared factory, and every get() builds a fresh repository through newInstance.
 */
package com.yandex.pay.data.order;

import dagger.internal.Factory;

public final class RequiredFieldsRepository_Factory implements Factory<RequiredFieldsRepository> {
  @Override
  public RequiredFieldsRepository get() {
    return newInstance();
  }

  public static RequiredFieldsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequiredFieldsRepository newInstance() {
    return new RequiredFieldsRepository();
  }

  /**
   * The JVM initializes this holder on first access, which only create() makes.
   */
  private static final class InstanceHolder {
    private static final RequiredFieldsRepository_Factory INSTANCE = new RequiredFieldsRepository_Factory();
  }
}
