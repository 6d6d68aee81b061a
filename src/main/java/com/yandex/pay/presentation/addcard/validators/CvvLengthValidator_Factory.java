/*
 * Dagger factory for the stateless CvvLengthValidator. get builds a new validator on each call,
 * while create returns one shared factory held in a lazily loaded nested class.
 */
package com.yandex.pay.presentation.addcard.validators;

import dagger.internal.Factory;

public final class CvvLengthValidator_Factory implements Factory<CvvLengthValidator> {
  @Override
  public CvvLengthValidator get() {
    return newInstance();
  }

  public static CvvLengthValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CvvLengthValidator newInstance() {
    return new CvvLengthValidator();
  }

  private static final class InstanceHolder {
    private static final CvvLengthValidator_Factory INSTANCE = new CvvLengthValidator_Factory();
  }
}
