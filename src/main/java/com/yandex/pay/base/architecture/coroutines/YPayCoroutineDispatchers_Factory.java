package com.yandex.pay.base.architecture.coroutines;

import dagger.internal.Factory;

/**
 * Dagger factory for YPayCoroutineDispatchers; each get() creates a new instance unless a scoped
 * provider wraps this factory.
 */
public final class YPayCoroutineDispatchers_Factory implements Factory<YPayCoroutineDispatchers> {
  @Override
  public YPayCoroutineDispatchers get() {
    return newInstance();
  }

  public static YPayCoroutineDispatchers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YPayCoroutineDispatchers newInstance() {
    return new YPayCoroutineDispatchers();
  }

  private static final class InstanceHolder {
    private static final YPayCoroutineDispatchers_Factory INSTANCE = new YPayCoroutineDispatchers_Factory();
  }
}
