/*
 * Dagger factory for BackendCreateContactUseCase, holding one provider for the dispatchers and one
 * for the API. Neither provider is called until get, and each get constructs a new use case, so
 * nothing is cached here.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendCreateContactUseCase_Factory implements Factory<BackendCreateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendCreateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendCreateContactUseCase get() {
    // Dispatchers first, then api, matching the constructor's parameter order.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendCreateContactUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendCreateContactUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static BackendCreateContactUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendCreateContactUseCase(dispatchers, api);
  }
}
