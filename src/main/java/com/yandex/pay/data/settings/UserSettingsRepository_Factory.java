/*
 * Makes UserSettingsRepository objects; create() returns one shared factory and get() calls
 * newInstance, which builds a new repository each time.
 */
package com.yandex.pay.data.settings;

import dagger.internal.Factory;

public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  @Override
  public UserSettingsRepository get() {
    return newInstance();
  }

  public static UserSettingsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsRepository newInstance() {
    return new UserSettingsRepository();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final UserSettingsRepository_Factory INSTANCE = new UserSettingsRepository_Factory();
  }
}
