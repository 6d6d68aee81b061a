/*
 * Creates AddCardBackedFeedBackViewModel from four providers, one per constructor parameter. get
 * asks each provider for a value at call time and passes the values to newInstance, so each call
 * builds a new view model. The static create and newInstance let a caller build the factory or the
 * view model without calling the constructor.
 */
package com.yandex.pay.presentation.addcard.backed_feedback;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.cardbinding.CardBindingProcessor;
import com.yandex.pay.domain.user.GetUserDetailsUseCase;

import javax.inject.Provider;

/**
 * Builds AddCardBackedFeedBackViewModel from its providers; it takes no SavedStateHandle, so get
 * has no parameters.
 */
public final class AddCardBackedFeedBackViewModel_Factory {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CardBindingProcessor> cardBindingProcessorProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  public AddCardBackedFeedBackViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<CardBindingProcessor> cardBindingProcessorProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.cardBindingProcessorProvider = cardBindingProcessorProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
  }

  public AddCardBackedFeedBackViewModel get() {
    // The order follows the view model constructor: store config, router, binding processor, then
    // user details use case.
    return newInstance(storeConfigProvider.get(), routerProvider.get(), cardBindingProcessorProvider.get(), getUserDetailsUseCaseProvider.get());
  }

  public static AddCardBackedFeedBackViewModel_Factory create(
      Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<CardBindingProcessor> cardBindingProcessorProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider) {
    return new AddCardBackedFeedBackViewModel_Factory(storeConfigProvider, routerProvider, cardBindingProcessorProvider, getUserDetailsUseCaseProvider);
  }

  public static AddCardBackedFeedBackViewModel newInstance(YPayStoreConfig storeConfig,
      Router router, CardBindingProcessor cardBindingProcessor,
      GetUserDetailsUseCase getUserDetailsUseCase) {
    // Bypasses the providers, so the caller supplies ready instances, including the
    // CardBindingProcessor the screen reads.
    return new AddCardBackedFeedBackViewModel(storeConfig, router, cardBindingProcessor, getUserDetailsUseCase);
  }
}
