/*
 * Creates CardBindingProcessor through its no-argument @Inject constructor. With no providers to
 * hold, create() returns one shared factory instance.
 */
package com.yandex.pay.domain.cardbinding;

import dagger.internal.Factory;

public final class CardBindingProcessor_Factory implements Factory<CardBindingProcessor> {
  @Override
  public CardBindingProcessor get() {
    return newInstance();
  }

  public static CardBindingProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardBindingProcessor newInstance() {
    return new CardBindingProcessor();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CardBindingProcessor_Factory INSTANCE = new CardBindingProcessor_Factory();
  }
}
