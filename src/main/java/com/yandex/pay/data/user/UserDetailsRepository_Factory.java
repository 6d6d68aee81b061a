/*
 * Supplies UserDetailsRepository objects: create() returns a single lazily held factory, and every
 * get() builds a new repository through newInstance.
 */
package com.yandex.pay.data.user;

import dagger.internal.Factory;

public final class UserDetailsRepository_Factory implements Factory<UserDetailsRepository> {
  @Override
  public UserDetailsRepository get() {
    return newInstance();
  }

  public static UserDetailsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDetailsRepository newInstance() {
    return new UserDetailsRepository();
  }

  /**
   * Initialized by the JVM on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UserDetailsRepository_Factory INSTANCE = new UserDetailsRepository_Factory();
  }
}
