/*
 * Nothing is injected, so create() shares one factory through a holder class loaded on first use;
 * get() builds a new, empty repository each time.
 */
package com.yandex.pay.data.contacts;

import dagger.internal.Factory;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  @Override
  public ContactsRepository get() {
    return newInstance();
  }

  public static ContactsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsRepository newInstance() {
    return new ContactsRepository();
  }

  private static final class InstanceHolder {
    private static final ContactsRepository_Factory INSTANCE = new ContactsRepository_Factory();
  }
}
