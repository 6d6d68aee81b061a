/*
 * Dagger factory for SyncCardUseCase, built from coroutine dispatchers, YPayApi and a
 * UserCardConverter. get resolves the three providers on each call and forwards them to
 * newInstance in constructor order. create wraps the providers.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.UserCardConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Фабрика SyncCardUseCase
 */
public final class SyncCardUseCase_Factory implements Factory<SyncCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * This apiProvider supplies YPayApi, not the Trust API used by the other card-binding factories.
   */
  private final Provider<YPayApi> apiProvider;

  private final Provider<UserCardConverter> userCardConverterProvider;

  public SyncCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<UserCardConverter> userCardConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.userCardConverterProvider = userCardConverterProvider;
  }

  /**
   * A new SyncCardUseCase is constructed on each call, and no instance is kept by the factory.
   */
  @Override
  public SyncCardUseCase get() {
    return newInstance(dispatchersProvider.get(), apiProvider.get(), userCardConverterProvider.get());
  }

  public static SyncCardUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider, Provider<UserCardConverter> userCardConverterProvider) {
    return new SyncCardUseCase_Factory(dispatchersProvider, apiProvider, userCardConverterProvider);
  }

  /**
   * Arguments are positional: dispatchers, api, then userCardConverter, as the constructor
   * expects.
   */
  public static SyncCardUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      UserCardConverter userCardConverter) {
    return new SyncCardUseCase(dispatchers, api, userCardConverter);
  }
}
