/*
 * With no dependencies, create() returns one shared factory from a holder class loaded on first
 * use; get() still returns a new repository each call.
 */
package com.yandex.pay.data.cards;

import dagger.internal.Factory;

public final class UserCardsRepository_Factory implements Factory<UserCardsRepository> {
  @Override
  public UserCardsRepository get() {
    return newInstance();
  }

  public static UserCardsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCardsRepository newInstance() {
    return new UserCardsRepository();
  }

  private static final class InstanceHolder {
    private static final UserCardsRepository_Factory INSTANCE = new UserCardsRepository_Factory();
  }
}
