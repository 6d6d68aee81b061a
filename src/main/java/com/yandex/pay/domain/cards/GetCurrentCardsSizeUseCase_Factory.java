/*
 * Produces GetCurrentCardsSizeUseCase instances from a CoroutineDispatchers and a
 * GetCardsStateUseCase, the same two dependencies that GetCardsUseCase_Factory uses; the two
 * factories differ only in the class they build.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentCardsSizeUseCase_Factory implements Factory<GetCurrentCardsSizeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

  public GetCurrentCardsSizeUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCardsStateUseCaseProvider = getCardsStateUseCaseProvider;
  }

  @Override
  public GetCurrentCardsSizeUseCase get() {
    // Dependencies are resolved here rather than in the constructor, so building the factory
    // through create does not touch the providers; only get does, once per provider per call.
    return newInstance(dispatchersProvider.get(), getCardsStateUseCaseProvider.get());
  }

  public static GetCurrentCardsSizeUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider) {
    return new GetCurrentCardsSizeUseCase_Factory(dispatchersProvider,
        getCardsStateUseCaseProvider);
  }

  public static GetCurrentCardsSizeUseCase newInstance(CoroutineDispatchers dispatchers,
      GetCardsStateUseCase getCardsStateUseCase) {
    return new GetCurrentCardsSizeUseCase(dispatchers, getCardsStateUseCase);
  }
}
