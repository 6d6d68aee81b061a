/*
 * Dagger factory for the argument-free KotlinSerializer. create hands out one shared factory,
 * built lazily by the nested holder class, while get still builds a new serializer on every call.
 */
package com.yandex.pay.network.serializers;

import dagger.internal.Factory;

public final class KotlinSerializer_Factory implements Factory<KotlinSerializer> {
  @Override
  public KotlinSerializer get() {
    return newInstance();
  }

  public static KotlinSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinSerializer newInstance() {
    return new KotlinSerializer();
  }

  private static final class InstanceHolder {
    private static final KotlinSerializer_Factory INSTANCE = new KotlinSerializer_Factory();
  }
}
