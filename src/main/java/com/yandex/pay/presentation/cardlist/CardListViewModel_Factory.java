/*
 * Builds CardListViewModel instances from four injected providers plus a SavedStateHandle that the
 * caller passes in for each instance. The constructor or create stores the providers without
 * resolving them. Each get call then pulls a value from every provider and passes them, together
 * with the handle, to newInstance, which calls the view model constructor directly.
 */
package com.yandex.pay.presentation.cardlist;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.cards.GetCardsUseCase;
import com.yandex.pay.domain.cards.SelectCardUseCase;

import javax.inject.Provider;

public final class CardListViewModel_Factory {
  /**
   * Providers are stored rather than resolved here, so no dependency is obtained until get runs.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  private final Provider<SelectCardUseCase> selectCardUseCaseProvider;

  public CardListViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.selectCardUseCaseProvider = selectCardUseCaseProvider;
  }

  /**
   * The handle does not come through injection, so the caller must supply the one that belongs to
   * this view model. It goes in as the second constructor argument, after the store config and
   * before the router. Java evaluates arguments left to right, so the providers are queried in the
   * order store config, router, get-cards, select-card.
   */
  public CardListViewModel get(SavedStateHandle handle) {
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get(), getCardsUseCaseProvider.get(), selectCardUseCaseProvider.get());
  }

  public static CardListViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<SelectCardUseCase> selectCardUseCaseProvider) {
    return new CardListViewModel_Factory(storeConfigProvider, routerProvider, getCardsUseCaseProvider, selectCardUseCaseProvider);
  }

  /**
   * This static path takes ready-made dependencies and skips the providers. Its parameter order
   * must match the view model constructor, so any reordering there has to be copied here.
   */
  public static CardListViewModel newInstance(YPayStoreConfig storeConfig, SavedStateHandle handle,
      Router router, GetCardsUseCase getCardsUseCase, SelectCardUseCase selectCardUseCase) {
    return new CardListViewModel(storeConfig, handle, router, getCardsUseCase, selectCardUseCase);
  }
}
