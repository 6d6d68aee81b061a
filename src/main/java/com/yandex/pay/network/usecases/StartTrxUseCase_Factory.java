/*
 * Produces StartTrxUseCase objects from a dispatchers provider and a YPayApi provider, resolving
 * both on every get() call rather than at construction.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartTrxUseCase_Factory implements Factory<StartTrxUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public StartTrxUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public StartTrxUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static StartTrxUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new StartTrxUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both values, with no providers
   * involved, and returns a new use case on each call.
   */
  public static StartTrxUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new StartTrxUseCase(dispatchers, api);
  }
}
