/*
 * Builds AppFlagsRepository for Dagger: get() takes an AppFlagsFileCache from the provider on each
 * call and passes it to newInstance, which calls the constructor.
 */
package com.yandex.pay.data.flags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFlagsRepository_Factory implements Factory<AppFlagsRepository> {
  private final Provider<AppFlagsFileCache> fileCacheProvider;

  public AppFlagsRepository_Factory(Provider<AppFlagsFileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public AppFlagsRepository get() {
    // The provider is read at call time, so each get() receives whatever the provider supplies at
    // that moment and keeps nothing between calls.
    return newInstance(fileCacheProvider.get());
  }

  public static AppFlagsRepository_Factory create(Provider<AppFlagsFileCache> fileCacheProvider) {
    return new AppFlagsRepository_Factory(fileCacheProvider);
  }

  public static AppFlagsRepository newInstance(AppFlagsFileCache fileCache) {
    return new AppFlagsRepository(fileCache);
  }
}
