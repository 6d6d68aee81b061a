/*
 * Supplies GetDefaultCardUseCase built from a CoroutineDispatchers and a
 * GetDefaultCardStateUseCase, placing it between the default-card state factory and
 * GetCurrentDefaultCardUseCase_Factory in the chain.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCardUseCase_Factory implements Factory<GetDefaultCardUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

  public GetDefaultCardUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.getDefaultCardStateUseCaseProvider = getDefaultCardStateUseCaseProvider;
  }

  @Override
  public GetDefaultCardUseCase get() {
    // For example, if the state provider is a GetDefaultCardStateUseCase_Factory, this call runs
    // that factory's get, which in turn asks its GetCardsStateUseCase provider, so one call can
    // construct several objects.
    return newInstance(coroutineDispatchersProvider.get(),
        getDefaultCardStateUseCaseProvider.get());
  }

  public static GetDefaultCardUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider) {
    // create and the public constructor give the same result; create only wraps the constructor
    // call.
    return new GetDefaultCardUseCase_Factory(coroutineDispatchersProvider,
        getDefaultCardStateUseCaseProvider);
  }

  public static GetDefaultCardUseCase newInstance(CoroutineDispatchers dispatchers,
      GetDefaultCardStateUseCase getDefaultCardStateUseCase) {
    return new GetDefaultCardUseCase(dispatchers, getDefaultCardStateUseCase);
  }
}
