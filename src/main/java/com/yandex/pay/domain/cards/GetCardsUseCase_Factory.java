/*
 * Creates GetCardsUseCase objects, each built from a CoroutineDispatchers and a
 * GetCardsStateUseCase taken from a provider. The constructor takes no UserCardsRepository, so the
 * repository reaches this use case only through GetCardsStateUseCase.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardsUseCase_Factory implements Factory<GetCardsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetCardsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetCardsUseCase get() {
    // The state provider is asked on every call, so whether new GetCardsUseCase objects share one
    // GetCardsStateUseCase depends on how that provider is bound.
    return newInstance(dispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetCardsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetCardsUseCase_Factory(dispatchersProvider, getCardsStateUseCaseProvider);
  }

  public static GetCardsUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    return new GetCardsUseCase(dispatchers, getCardsStateUseCase);
  }
}
