/*
 * get hands out a new ExpiryDateNonEmptyValidator on each call. create returns a single shared
 * factory, built the first time InstanceHolder is loaded, which the JVM's class initialisation
 * makes happen once.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class ExpiryDateNonEmptyValidator_Factory implements Factory<ExpiryDateNonEmptyValidator> {
  @Override
  public ExpiryDateNonEmptyValidator get() {
    return newInstance();
  }

  public static ExpiryDateNonEmptyValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpiryDateNonEmptyValidator newInstance() {
    return new ExpiryDateNonEmptyValidator();
  }

  private static final class InstanceHolder {
    private static final ExpiryDateNonEmptyValidator_Factory INSTANCE = new ExpiryDateNonEmptyValidator_Factory();
  }
}
