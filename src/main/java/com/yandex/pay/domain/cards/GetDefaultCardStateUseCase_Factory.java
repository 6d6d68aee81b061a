/*
 * Makes GetDefaultCardStateUseCase objects from a CoroutineDispatchers and a GetCardsStateUseCase.
 * It links the card-state use case to GetDefaultCardUseCase_Factory, which takes what this factory
 * builds.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCardStateUseCase_Factory implements Factory<GetDefaultCardStateUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetDefaultCardStateUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetDefaultCardStateUseCase get() {
    // Both arguments come from providers at call time, dispatchers first. Any exception a provider
    // throws propagates out of get, and no use case is built.
    return newInstance(coroutineDispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetDefaultCardStateUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetDefaultCardStateUseCase_Factory(coroutineDispatchersProvider,
        getCardsStateUseCaseProvider);
  }

  /**
   * Callers that already hold concrete objects can call this directly and skip the providers.
   */
  public static GetDefaultCardStateUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    return new GetDefaultCardStateUseCase(dispatchers, getCardsStateUseCase);
  }
}
