/*
 * Dagger factory for BackendGetUserCardsUseCase, with a dispatchers provider and an API provider.
 * Both are asked for values on each get, not when the factory is built, so every get returns a new
 * instance.
 */
package com.yandex.pay.network.usecases.user;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserCardsUseCase_Factory implements Factory<BackendGetUserCardsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserCardsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetUserCardsUseCase get() {
    // Argument order matches the constructor: dispatchers, api.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetUserCardsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    // Keeps the providers without calling them.
    return new BackendGetUserCardsUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Direct construction from dependencies already in hand.
   */
  public static BackendGetUserCardsUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendGetUserCardsUseCase(dispatchers, api);
  }
}
