/*
 * Dagger factory that builds BackendUpdateSettingsUseCase from three providers, one per
 * constructor argument. The providers are stored at construction and only asked for values inside
 * get, so each get builds a fresh use case from whatever the providers yield at that moment.
 * newInstance does the same construction from dependencies already in hand.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.UserSettingsConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendUpdateSettingsUseCase_Factory implements Factory<BackendUpdateSettingsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  private final Provider<UserSettingsConverter> userSettingsConverterProvider;

  public BackendUpdateSettingsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider, Provider<UserSettingsConverter> userSettingsConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.userSettingsConverterProvider = userSettingsConverterProvider;
  }

  @Override
  public BackendUpdateSettingsUseCase get() {
    // Providers are read in constructor order: dispatchers, api, converter.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), userSettingsConverterProvider.get());
  }

  /**
   * Only wraps the providers; none is called until get.
   */
  public static BackendUpdateSettingsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider, Provider<UserSettingsConverter> userSettingsConverterProvider) {
    return new BackendUpdateSettingsUseCase_Factory(dispatchersProvider, apiProvider, userSettingsConverterProvider);
  }

  /**
   * Skips the providers entirely; the arguments go straight to the constructor.
   */
  public static BackendUpdateSettingsUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api, UserSettingsConverter userSettingsConverter) {
    return new BackendUpdateSettingsUseCase(dispatchers, api, userSettingsConverter);
  }
}
