/*
 * Dagger factory for BackendUpdateContactUseCase, keeping a provider for the dispatchers and one
 * for the API. It calls them only inside get, so every get constructs a fresh use case from the
 * values they yield at that time.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendUpdateContactUseCase_Factory implements Factory<BackendUpdateContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendUpdateContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendUpdateContactUseCase get() {
    // Dispatchers, then api, as the constructor expects.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendUpdateContactUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    // Only wraps the providers.
    return new BackendUpdateContactUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Builds the use case straight from the given dependencies.
   */
  public static BackendUpdateContactUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendUpdateContactUseCase(dispatchers, api);
  }
}
