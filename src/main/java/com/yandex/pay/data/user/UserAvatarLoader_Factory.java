/*
 * Dagger factory that builds a UserAvatarLoader from a Context and CoroutineDispatchers. The
 * providers are stored at construction and resolved only when get is called, so each get asks both
 * providers again and constructs a new loader.
 */
package com.yandex.pay.data.user;

import android.content.Context;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarLoader_Factory implements Factory<UserAvatarLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UserAvatarLoader_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public UserAvatarLoader get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // dispatchers provider.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static UserAvatarLoader_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserAvatarLoader_Factory(contextProvider, dispatchersProvider);
  }

  public static UserAvatarLoader newInstance(Context context, CoroutineDispatchers dispatchers) {
    return new UserAvatarLoader(context, dispatchers);
  }
}
