/*
 * Has no dependencies, so create() returns one shared factory from a holder class loaded on first
 * use; get() and newInstance() each build a new repository whose state starts null.
 */
package com.yandex.pay.data.contacts;

import dagger.internal.Factory;

public final class BillingContactsRepository_Factory implements Factory<BillingContactsRepository> {
  @Override
  public BillingContactsRepository get() {
    return newInstance();
  }

  public static BillingContactsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingContactsRepository newInstance() {
    return new BillingContactsRepository();
  }

  private static final class InstanceHolder {
    private static final BillingContactsRepository_Factory INSTANCE = new BillingContactsRepository_Factory();
  }
}
