/*
 * Produces BackendGetUserDetailsUseCase objects from providers of coroutine dispatchers, the
 * YPayApi and a UserAvatarLoader. get() resolves the three providers in that order and passes the
 * values to newInstance, which calls the constructor, so each get() returns a new use case.
 * create() is a static equivalent of the constructor and, like it, only stores the providers.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.user.UserAvatarLoader;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserDetailsUseCase_Factory implements Factory<BackendGetUserDetailsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * Besides the dispatchers and API that the other use-case factories also take, this factory
   * needs an avatar loader, which is resolved together with the others in get().
   */
  private final Provider<UserAvatarLoader> avatarLoaderProvider;

  public BackendGetUserDetailsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserAvatarLoader> avatarLoaderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  @Override
  public BackendGetUserDetailsUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), avatarLoaderProvider.get());
  }

  public static BackendGetUserDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<UserAvatarLoader> avatarLoaderProvider) {
    return new BackendGetUserDetailsUseCase_Factory(dispatchersProvider, apiProvider, avatarLoaderProvider);
  }

  public static BackendGetUserDetailsUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api, UserAvatarLoader avatarLoader) {
    return new BackendGetUserDetailsUseCase(dispatchers, api, avatarLoader);
  }
}
