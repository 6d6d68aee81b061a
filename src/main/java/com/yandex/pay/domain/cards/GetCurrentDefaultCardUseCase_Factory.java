/*
 * Builds GetCurrentDefaultCardUseCase from a CoroutineDispatchers and a GetDefaultCardUseCase.
 * Following the factories in this package, that use case needs GetDefaultCardStateUseCase, which
 * needs GetCardsStateUseCase, which needs UserCardsRepository, so this factory sits at the top of
 * a four-level chain.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentDefaultCardUseCase_Factory implements Factory<GetCurrentDefaultCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetDefaultCardUseCase> defaultCardUseCaseProvider;

  public GetCurrentDefaultCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetDefaultCardUseCase> defaultCardUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.defaultCardUseCaseProvider = defaultCardUseCaseProvider;
  }

  @Override
  public GetCurrentDefaultCardUseCase get() {
    // Calling get can therefore resolve the whole chain below it whenever the providers build new
    // objects rather than return objects they already hold.
    return newInstance(dispatchersProvider.get(), defaultCardUseCaseProvider.get());
  }

  public static GetCurrentDefaultCardUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetDefaultCardUseCase> defaultCardUseCaseProvider) {
    return new GetCurrentDefaultCardUseCase_Factory(dispatchersProvider,
        defaultCardUseCaseProvider);
  }

  public static GetCurrentDefaultCardUseCase newInstance(CoroutineDispatchers dispatchers,
      GetDefaultCardUseCase getDefaultCardUseCase) {
    return new GetCurrentDefaultCardUseCase(dispatchers, getDefaultCardUseCase);
  }
}
