/*
 * Dagger factory for ContactChangesErrorConverter, which has no constructor arguments. Each get()
 * call creates a separate converter, and create() returns one factory shared by every caller.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class ContactChangesErrorConverter_Factory implements Factory<ContactChangesErrorConverter> {
  @Override
  public ContactChangesErrorConverter get() {
    return newInstance();
  }

  public static ContactChangesErrorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactChangesErrorConverter newInstance() {
    return new ContactChangesErrorConverter();
  }

  /**
   * Initialized by the JVM on first access, which makes the single factory lazy.
   */
  private static final class InstanceHolder {
    private static final ContactChangesErrorConverter_Factory INSTANCE = new ContactChangesErrorConverter_Factory();
  }
}
