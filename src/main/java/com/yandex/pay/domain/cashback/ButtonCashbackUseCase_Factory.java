/*
 * Supplies ButtonCashbackUseCase objects to dependency injection from two stored providers, one
 * for coroutine dispatchers and one for the button cashback repository. Neither provider is called
 * until get runs. Each get call asks both providers again and passes the results through
 * newInstance, so every call builds a new use case.
 */
package com.yandex.pay.domain.cashback;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.ButtonCashbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButtonCashbackUseCase_Factory implements Factory<ButtonCashbackUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ButtonCashbackRepository> buttonCashbackRepositoryProvider;

  public ButtonCashbackUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ButtonCashbackRepository> buttonCashbackRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.buttonCashbackRepositoryProvider = buttonCashbackRepositoryProvider;
  }

  @Override
  public ButtonCashbackUseCase get() {
    // Java evaluates these arguments left to right, so the dispatchers provider is asked before
    // the repository provider; nothing here caches the result.
    return newInstance(dispatchersProvider.get(), buttonCashbackRepositoryProvider.get());
  }

  public static ButtonCashbackUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ButtonCashbackRepository> buttonCashbackRepositoryProvider) {
    return new ButtonCashbackUseCase_Factory(dispatchersProvider, buttonCashbackRepositoryProvider);
  }

  public static ButtonCashbackUseCase newInstance(CoroutineDispatchers dispatchers,
      ButtonCashbackRepository buttonCashbackRepository) {
    return new ButtonCashbackUseCase(dispatchers, buttonCashbackRepository);
  }
}
