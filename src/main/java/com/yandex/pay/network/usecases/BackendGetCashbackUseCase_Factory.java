/*
 * Produces BackendGetCashbackUseCase objects from four providers: coroutine dispatchers, the
 * YPayApi, a CashbackRequestConverter and a CashbackResponseConverter. The constructor and
 * create() store the providers without calling them. get() resolves all four in parameter order
 * and passes them to newInstance, which calls the use case's constructor. Callers that already
 * hold the four dependencies can call newInstance directly and skip the providers.
 */
package com.yandex.pay.network.usecases;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.models.network.converters.CashbackRequestConverter;
import com.yandex.pay.models.network.converters.CashbackResponseConverter;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendGetCashbackUseCase_Factory implements Factory<BackendGetCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  /**
   * The request converter and the response converter come from separate providers, so changing one
   * binding does not affect the other.
   */
  private final Provider<CashbackRequestConverter> cashbackRequestConverterProvider;

  private final Provider<CashbackResponseConverter> cashbackResponseConverterProvider;

  public BackendGetCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApi> apiProvider,
      Provider<CashbackRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
    this.cashbackRequestConverterProvider = cashbackRequestConverterProvider;
    this.cashbackResponseConverterProvider = cashbackResponseConverterProvider;
  }

  @Override
  public BackendGetCashbackUseCase get() {
    // Each call builds a new use case. Whether the dependencies inside it are shared depends on
    // what each provider returns.
    return newInstance(dispatchersProvider.get(), apiProvider.get(), cashbackRequestConverterProvider.get(), cashbackResponseConverterProvider.get());
  }

  public static BackendGetCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider,
      Provider<CashbackRequestConverter> cashbackRequestConverterProvider,
      Provider<CashbackResponseConverter> cashbackResponseConverterProvider) {
    return new BackendGetCashbackUseCase_Factory(dispatchersProvider, apiProvider, cashbackRequestConverterProvider, cashbackResponseConverterProvider);
  }

  public static BackendGetCashbackUseCase newInstance(CoroutineDispatchers dispatchers, YPayApi api,
      CashbackRequestConverter cashbackRequestConverter,
      CashbackResponseConverter cashbackResponseConverter) {
    return new BackendGetCashbackUseCase(dispatchers, api, cashbackRequestConverter, cashbackResponseConverter);
  }
}
