/*
 * Supplies GetCashbackLimitsUseCase objects from stored providers for coroutine dispatchers and
 * the cashback repository, and resolves them only inside get. The constructor and create just
 * store the two providers. newInstance is the single place that calls the use case's constructor,
 * so get and callers that already hold the dependencies build it the same way.
 */
package com.yandex.pay.domain.cashback;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashbackLimitsUseCase_Factory implements Factory<GetCashbackLimitsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  public GetCashbackLimitsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
  }

  @Override
  public GetCashbackLimitsUseCase get() {
    // A new use case is built on every call, because the factory keeps no instance of its own.
    return newInstance(dispatchersProvider.get(), cashbackRepositoryProvider.get());
  }

  public static GetCashbackLimitsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider) {
    return new GetCashbackLimitsUseCase_Factory(dispatchersProvider, cashbackRepositoryProvider);
  }

  public static GetCashbackLimitsUseCase newInstance(CoroutineDispatchers dispatchers,
      CashbackRepository cashbackRepository) {
    return new GetCashbackLimitsUseCase(dispatchers, cashbackRepository);
  }
}
