/*
 * The cache needs no dependencies, so create() hands out one shared factory from a holder class
 * loaded on first use, while each get() still builds a new cache.
 */
package com.yandex.pay.data.auth;

import dagger.internal.Factory;

public final class AuthTokenMemoryCache_Factory implements Factory<AuthTokenMemoryCache> {
  @Override
  public AuthTokenMemoryCache get() {
    return newInstance();
  }

  public static AuthTokenMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthTokenMemoryCache newInstance() {
    return new AuthTokenMemoryCache();
  }

  private static final class InstanceHolder {
    private static final AuthTokenMemoryCache_Factory INSTANCE = new AuthTokenMemoryCache_Factory();
  }
}
