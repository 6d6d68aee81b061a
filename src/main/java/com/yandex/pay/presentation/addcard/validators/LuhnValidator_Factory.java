/*
 * Supplies LuhnValidator: create hands back one factory shared through InstanceHolder, and each
 * get or newInstance call makes a new validator.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class LuhnValidator_Factory implements Factory<LuhnValidator> {
  @Override
  public LuhnValidator get() {
    return newInstance();
  }

  public static LuhnValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LuhnValidator newInstance() {
    return new LuhnValidator();
  }

  private static final class InstanceHolder {
    private static final LuhnValidator_Factory INSTANCE = new LuhnValidator_Factory();
  }
}
