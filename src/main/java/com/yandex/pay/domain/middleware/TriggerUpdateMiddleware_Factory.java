/*
 * Supplies TriggerUpdateMiddleware to the injector from three providers. The constructor and
 * create only store the providers, get() resolves them on each call, and newInstance calls the
 * middleware's constructor directly with ready values.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerUpdateMiddleware_Factory implements Factory<TriggerUpdateMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  /**
   * Only stores the providers, so no repository or initiator is built until get() is called.
   */
  public TriggerUpdateMiddleware_Factory(Provider<AuthFacade> authFacadeProvider, Provider<UserCardsRepository> cardsRepositoryProvider, Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
  }

  @Override
  public TriggerUpdateMiddleware get() {
    // Each call asks all three providers again, so whether the same AuthFacade comes back depends
    // on how that provider is scoped. The argument order must match the constructor.
    return newInstance(authFacadeProvider.get(), cardsRepositoryProvider.get(), updateCardsInitiatorProvider.get());
  }

  public static TriggerUpdateMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider, Provider<UserCardsRepository> cardsRepositoryProvider, Provider<UpdateCardsInitiator> updateCardsInitiatorProvider) {
    return new TriggerUpdateMiddleware_Factory(authFacadeProvider, cardsRepositoryProvider, updateCardsInitiatorProvider);
  }

  /**
   * Constructor order is authFacade, cardsRepository, updateCardsInitiator.
   */
  public static TriggerUpdateMiddleware newInstance(AuthFacade authFacade, UserCardsRepository cardsRepository, UpdateCardsInitiator updateCardsInitiator) {
    return new TriggerUpdateMiddleware(authFacade, cardsRepository, updateCardsInitiator);
  }
}
