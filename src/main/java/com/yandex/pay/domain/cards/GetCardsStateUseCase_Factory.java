/*
 * Supplies GetCardsStateUseCase instances built from a CoroutineDispatchers and a
 * UserCardsRepository. The GetCards, GetCurrentCardsSize and GetDefaultCardState factories in this
 * package take this use case as their second dependency, so it sits at the root of their chains.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cards.UserCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCardsStateUseCase_Factory implements Factory<GetCardsStateUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public GetCardsStateUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public GetCardsStateUseCase get() {
    // A null provider makes this throw NullPointerException when get is called, because the
    // constructor stores providers without checking them.
    return newInstance(dispatchersProvider.get(), cardsRepositoryProvider.get());
  }

  public static GetCardsStateUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new GetCardsStateUseCase_Factory(dispatchersProvider, cardsRepositoryProvider);
  }

  public static GetCardsStateUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository) {
    return new GetCardsStateUseCase(dispatchers, cardsRepository);
  }
}
