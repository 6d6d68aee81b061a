/*
 * Builds SelectCardUseCase from three dependencies: a CoroutineDispatchers, a UserCardsRepository
 * and an UpdateCardIdSettingsUseCase from the settings package. It is the only factory in these
 * files that depends on both the card repository and a settings use case.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.domain.settings.UpdateCardIdSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCardUseCase_Factory implements Factory<SelectCardUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<UserCardsRepository> cardsRepositoryProvider;

  private final Provider<UpdateCardIdSettingsUseCase> updateCardIdSettingsUseCaseProvider;

  public SelectCardUseCase_Factory(Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UpdateCardIdSettingsUseCase> updateCardIdSettingsUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.updateCardIdSettingsUseCaseProvider = updateCardIdSettingsUseCaseProvider;
  }

  @Override
  public SelectCardUseCase get() {
    // Providers are asked in the order dispatchers, repository, then settings use case, matching
    // the constructor's parameter order. Reordering the constructor's parameters means changing
    // this call and newInstance together.
    return newInstance(coroutineDispatchersProvider.get(), cardsRepositoryProvider.get(),
        updateCardIdSettingsUseCaseProvider.get());
  }

  public static SelectCardUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UserCardsRepository> cardsRepositoryProvider,
      Provider<UpdateCardIdSettingsUseCase> updateCardIdSettingsUseCaseProvider) {
    return new SelectCardUseCase_Factory(coroutineDispatchersProvider, cardsRepositoryProvider,
        updateCardIdSettingsUseCaseProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, with no null checks.
   */
  public static SelectCardUseCase newInstance(CoroutineDispatchers dispatchers,
      UserCardsRepository cardsRepository,
      UpdateCardIdSettingsUseCase updateCardIdSettingsUseCase) {
    return new SelectCardUseCase(dispatchers, cardsRepository, updateCardIdSettingsUseCase);
  }
}
