/*
 * Creates AddCardViewModel instances from nine Provider objects covering store configuration,
 * routing, card binding, input validation, image loading, card number and expiry date formatting
 * and parsing, and the card list. Unlike the activity factory, get takes no runtime argument, so
 * every dependency comes from a provider. AddCardViewModel_Factory_Impl wraps this class to expose
 * it as AddCardViewModel.Factory and calls get on each create.
 */
package com.yandex.pay.presentation.addcard;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.cardbinding.CardBindingInteractor;
import com.yandex.pay.domain.cards.GetCardsUseCase;
import com.yandex.pay.presentation.addcard.validators.ValidationFacade;

import javax.inject.Provider;

public final class AddCardViewModel_Factory {
  /**
   * Typed as YPayStoreConfig rather than the StoreConfig taken by the activity's factory.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<CardBindingInteractor> cardBindingInteractorProvider;

  private final Provider<ValidationFacade> validationFacadeProvider;

  private final Provider<NetworkImageFacade> networkImageFacadeProvider;

  private final Provider<CardNumberFormatter> cardNumberFormatterProvider;

  private final Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

  private final Provider<ExpirationDateParser> expirationDateParserProvider;

  private final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  /**
   * Keeps the providers without resolving them; nothing is fetched until get is called.
   */
  public AddCardViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.cardBindingInteractorProvider = cardBindingInteractorProvider;
    this.validationFacadeProvider = validationFacadeProvider;
    this.networkImageFacadeProvider = networkImageFacadeProvider;
    this.cardNumberFormatterProvider = cardNumberFormatterProvider;
    this.expirationDateFormatterProvider = expirationDateFormatterProvider;
    this.expirationDateParserProvider = expirationDateParserProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
  }

  /**
   * Each call asks all nine providers for a value, in field order, and builds a new view model
   * from them. An exception thrown by any provider propagates out, and no view model is returned.
   */
  public AddCardViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), cardBindingInteractorProvider.get(), validationFacadeProvider.get(), networkImageFacadeProvider.get(), cardNumberFormatterProvider.get(), expirationDateFormatterProvider.get(), expirationDateParserProvider.get(), getCardsUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor called with identical arguments.
   */
  public static AddCardViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider,
      Provider<CardBindingInteractor> cardBindingInteractorProvider,
      Provider<ValidationFacade> validationFacadeProvider,
      Provider<NetworkImageFacade> networkImageFacadeProvider,
      Provider<CardNumberFormatter> cardNumberFormatterProvider,
      Provider<ExpirationDateFormatter> expirationDateFormatterProvider,
      Provider<ExpirationDateParser> expirationDateParserProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider) {
    return new AddCardViewModel_Factory(storeConfigProvider, routerProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved values. The parameter order mirrors the
   * AddCardViewModel constructor, and get depends on that order.
   */
  public static AddCardViewModel newInstance(YPayStoreConfig storeConfig, Router router,
      CardBindingInteractor cardBindingInteractor, ValidationFacade validationFacade,
      NetworkImageFacade networkImageFacade, CardNumberFormatter cardNumberFormatter,
      ExpirationDateFormatter expirationDateFormatter, ExpirationDateParser expirationDateParser,
      GetCardsUseCase getCardsUseCase) {
    return new AddCardViewModel(storeConfig, router, cardBindingInteractor, validationFacade, networkImageFacade, cardNumberFormatter, expirationDateFormatter, expirationDateParser, getCardsUseCase);
  }
}
