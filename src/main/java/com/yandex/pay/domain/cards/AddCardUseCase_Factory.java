/*
 * Builds AddCardUseCase objects for Dagger by taking a CoroutineDispatchers and a
 * UserCardsRepository from two providers and passing both to the constructor.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cards.UserCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardUseCase_Factory implements Factory<AddCardUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  public AddCardUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public AddCardUseCase get() {
    // Each call asks both providers again, dispatchers first and then the repository, because Java
    // evaluates arguments left to right, and always returns a new use case; whether the two
    // dependencies are shared between calls depends on the providers.
    return newInstance(dispatchersProvider.get(), cardsRepositoryProvider.get());
  }

  public static AddCardUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider) {
    return new AddCardUseCase_Factory(dispatchersProvider, cardsRepositoryProvider);
  }

  public static AddCardUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository) {
    return new AddCardUseCase(dispatchers, cardsRepository);
  }
}
