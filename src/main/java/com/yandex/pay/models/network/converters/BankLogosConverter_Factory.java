package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

/**
 * Factory for the dependency-free BankLogosConverter. create hands out one lazily made shared
 * factory, and get constructs a new converter every call.
 */
public final class BankLogosConverter_Factory implements Factory<BankLogosConverter> {
  @Override
  public BankLogosConverter get() {
    return newInstance();
  }

  public static BankLogosConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankLogosConverter newInstance() {
    return new BankLogosConverter();
  }

  private static final class InstanceHolder {
    private static final BankLogosConverter_Factory INSTANCE = new BankLogosConverter_Factory();
  }
}
