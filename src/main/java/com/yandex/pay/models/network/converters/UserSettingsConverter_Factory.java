/*
 * Dagger factory for UserSettingsConverter. get() builds a new converter per call, while create()
 * returns one factory shared by all callers and created on first use.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class UserSettingsConverter_Factory implements Factory<UserSettingsConverter> {
  @Override
  public UserSettingsConverter get() {
    return newInstance();
  }

  public static UserSettingsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettingsConverter newInstance() {
    return new UserSettingsConverter();
  }

  private static final class InstanceHolder {
    private static final UserSettingsConverter_Factory INSTANCE = new UserSettingsConverter_Factory();
  }
}
