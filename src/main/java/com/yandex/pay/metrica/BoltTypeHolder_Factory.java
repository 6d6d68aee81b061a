package com.yandex.pay.metrica;

import dagger.internal.Factory;

/**
 * Dagger factory for BoltTypeHolder; each get() creates a new holder unless a scoped provider
 * wraps this factory.
 */
public final class BoltTypeHolder_Factory implements Factory<BoltTypeHolder> {
  @Override
  public BoltTypeHolder get() {
    return newInstance();
  }

  public static BoltTypeHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltTypeHolder newInstance() {
    return new BoltTypeHolder();
  }

  private static final class InstanceHolder {
    private static final BoltTypeHolder_Factory INSTANCE = new BoltTypeHolder_Factory();
  }
}
