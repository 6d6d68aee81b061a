/*
 * Dagger factory for UserContactConverter. get() creates a new converter on every call, and
 * create() returns the single factory from the nested holder.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

public final class UserContactConverter_Factory implements Factory<UserContactConverter> {
  @Override
  public UserContactConverter get() {
    return newInstance();
  }

  public static UserContactConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserContactConverter newInstance() {
    return new UserContactConverter();
  }

  private static final class InstanceHolder {
    private static final UserContactConverter_Factory INSTANCE = new UserContactConverter_Factory();
  }
}
