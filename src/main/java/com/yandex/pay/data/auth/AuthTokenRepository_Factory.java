/*
 * Wires a memory cache and a file cache into a token repository. get() asks both providers on
 * every call and builds a new repository, so any sharing of cache instances between repositories
 * depends on the providers.
 */
package com.yandex.pay.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenRepository_Factory implements Factory<AuthTokenRepository> {
  private final Provider<AuthTokenMemoryCache> memoryCacheProvider;

  private final Provider<AuthTokenFileCache> fileCacheProvider;

  public AuthTokenRepository_Factory(Provider<AuthTokenMemoryCache> memoryCacheProvider, Provider<AuthTokenFileCache> fileCacheProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public AuthTokenRepository get() {
    return newInstance(memoryCacheProvider.get(), fileCacheProvider.get());
  }

  public static AuthTokenRepository_Factory create(Provider<AuthTokenMemoryCache> memoryCacheProvider, Provider<AuthTokenFileCache> fileCacheProvider) {
    return new AuthTokenRepository_Factory(memoryCacheProvider, fileCacheProvider);
  }

  /**
   * The first cache serves reads; the second is read only when memory holds no token, and both are
   * written on each save and cleared together.
   */
  public static AuthTokenRepository newInstance(AuthTokenMemoryCache memoryCache, AuthTokenFileCache fileCache) {
    return new AuthTokenRepository(memoryCache, fileCache);
  }
}
