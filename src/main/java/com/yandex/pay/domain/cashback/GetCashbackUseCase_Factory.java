/*
 * Builds GetCashbackUseCase for Dagger from a provider of dispatchers and a provider of the
 * cashback repository. create wraps the two providers in a factory. get asks each provider for a
 * value and passes both to newInstance, which calls the constructor directly for callers that
 * already hold the values.
 */
package com.yandex.pay.domain.cashback;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashbackUseCase_Factory implements Factory<GetCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  public GetCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<CashbackRepository> cashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
  }

  @Override
  public GetCashbackUseCase get() {
    // Each call asks both providers again, so whether the dependencies are shared depends on how
    // they are bound.
    return newInstance(dispatchersProvider.get(), cashbackRepositoryProvider.get());
  }

  public static GetCashbackUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<CashbackRepository> cashbackRepositoryProvider) {
    return new GetCashbackUseCase_Factory(dispatchersProvider, cashbackRepositoryProvider);
  }

  public static GetCashbackUseCase newInstance(CoroutineDispatchers dispatchers, CashbackRepository cashbackRepository) {
    return new GetCashbackUseCase(dispatchers, cashbackRepository);
  }
}
