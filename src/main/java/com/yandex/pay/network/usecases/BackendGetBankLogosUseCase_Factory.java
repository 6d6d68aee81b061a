/*
 * Dagger factory for BackendGetBankLogosUseCase. Each get call draws the dispatchers and the
 * YPayApi from their providers and builds a new use case through newInstance.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetBankLogosUseCase_Factory implements Factory<BackendGetBankLogosUseCase> {
  /**
   * Passed on to the SimpleBackendUseCase constructor.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetBankLogosUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetBankLogosUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes providers instead of values.
   */
  public static BackendGetBankLogosUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendGetBankLogosUseCase_Factory(dispatchersProvider, apiProvider);
  }

  public static BackendGetBankLogosUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendGetBankLogosUseCase(dispatchers, api);
  }
}
