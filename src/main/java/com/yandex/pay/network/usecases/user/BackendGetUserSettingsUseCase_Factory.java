/*
 * Dagger factory for BackendGetUserSettingsUseCase, holding providers for the dispatchers and the
 * API. They are only called inside get, so each get builds a separate use case from their current
 * values and nothing is cached.
 */
package com.yandex.pay.network.usecases.user;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetUserSettingsUseCase_Factory implements Factory<BackendGetUserSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendGetUserSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendGetUserSettingsUseCase get() {
    // Dispatchers first, then api, matching the constructor.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  public static BackendGetUserSettingsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    // Wraps the providers; no values are drawn here.
    return new BackendGetUserSettingsUseCase_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Constructs directly, skipping the providers.
   */
  public static BackendGetUserSettingsUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendGetUserSettingsUseCase(dispatchers, api);
  }
}
