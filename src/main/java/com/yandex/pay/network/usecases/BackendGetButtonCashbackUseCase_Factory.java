/*
 * Produces BackendGetButtonCashbackUseCase objects from a dispatchers provider and a YPayApi
 * provider. Both providers stay unresolved until get(), which reads the dispatchers first and then
 * the API and hands both values to newInstance. Callers that already hold both values can call
 * newInstance directly.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetButtonCashbackUseCase_Factory implements Factory<BackendGetButtonCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetButtonCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetButtonCashbackUseCase get() {
    // The constructor runs again on each call, so every get() returns a separate use case.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetButtonCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetButtonCashbackUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetButtonCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApi api) {
    return new BackendGetButtonCashbackUseCase(dispatchers, api);
  }
}
