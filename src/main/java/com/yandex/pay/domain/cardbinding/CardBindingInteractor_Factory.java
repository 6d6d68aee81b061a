/*
 * Dagger factory that builds CardBindingInteractor from eight dependencies: coroutine dispatchers,
 * five card-binding use cases, AddCardUseCase and a CardBindingProcessor. The constructor and
 * create only store the providers, so no dependency is created until get runs. Each get call asks
 * every provider for a value in a fixed order and hands the results to newInstance, which calls
 * the interactor's constructor. The use-case factories in this package are Dagger Factory types,
 * which are also Providers, so they can be passed in as the matching providers here.
 */
package com.yandex.pay.domain.cardbinding;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.domain.cards.AddCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Фабрика CardBindingInteractor
 */
public final class CardBindingInteractor_Factory implements Factory<CardBindingInteractor> {
  /**
   * Eight providers are held and none is resolved in the constructor; this defers building the use
   * cases until an interactor is actually requested.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider;

  private final Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider;

  private final Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider;

  private final Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider;

  private final Provider<SyncCardUseCase> syncCardUseCaseProvider;

  private final Provider<AddCardUseCase> addCardUseCaseProvider;

  private final Provider<CardBindingProcessor> cardBindingProcessorProvider;

  public CardBindingInteractor_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider,
      Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider,
      Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider,
      Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider,
      Provider<SyncCardUseCase> syncCardUseCaseProvider,
      Provider<AddCardUseCase> addCardUseCaseProvider,
      Provider<CardBindingProcessor> cardBindingProcessorProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.encryptCardDataUseCaseProvider = encryptCardDataUseCaseProvider;
    this.newCardBindingUseCaseProvider = newCardBindingUseCaseProvider;
    this.verifyCardBindingUseCaseProvider = verifyCardBindingUseCaseProvider;
    this.checkCardBindingUseCaseProvider = checkCardBindingUseCaseProvider;
    this.syncCardUseCaseProvider = syncCardUseCaseProvider;
    this.addCardUseCaseProvider = addCardUseCaseProvider;
    this.cardBindingProcessorProvider = cardBindingProcessorProvider;
  }

  /**
   * No result is cached: calling get twice calls each of the eight providers twice and constructs
   * two separate interactors. Whether the dependencies inside them are shared depends on how those
   * providers are scoped.
   */
  @Override
  public CardBindingInteractor get() {
    return newInstance(coroutineDispatchersProvider.get(), encryptCardDataUseCaseProvider.get(), newCardBindingUseCaseProvider.get(), verifyCardBindingUseCaseProvider.get(), checkCardBindingUseCaseProvider.get(), syncCardUseCaseProvider.get(), addCardUseCaseProvider.get(), cardBindingProcessorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the parameter order must match the field
   * order used by get, because all eight are passed positionally.
   */
  public static CardBindingInteractor_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider,
      Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider,
      Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider,
      Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider,
      Provider<SyncCardUseCase> syncCardUseCaseProvider,
      Provider<AddCardUseCase> addCardUseCaseProvider,
      Provider<CardBindingProcessor> cardBindingProcessorProvider) {
    return new CardBindingInteractor_Factory(coroutineDispatchersProvider, encryptCardDataUseCaseProvider, newCardBindingUseCaseProvider, verifyCardBindingUseCaseProvider, checkCardBindingUseCaseProvider, syncCardUseCaseProvider, addCardUseCaseProvider, cardBindingProcessorProvider);
  }

  /**
   * Builds an interactor from instances that already exist, bypassing the providers; the argument
   * order follows CardBindingInteractor's constructor. Reordering or adding a constructor
   * parameter requires updating this call, get and create together.
   */
  public static CardBindingInteractor newInstance(CoroutineDispatchers coroutineDispatchers,
      EncryptCardDataUseCase encryptCardDataUseCase, NewCardBindingUseCase newCardBindingUseCase,
      VerifyCardBindingUseCase verifyCardBindingUseCase,
      CheckCardBindingUseCase checkCardBindingUseCase, SyncCardUseCase syncCardUseCase,
      AddCardUseCase addCardUseCase, CardBindingProcessor cardBindingProcessor) {
    return new CardBindingInteractor(coroutineDispatchers, encryptCardDataUseCase, newCardBindingUseCase, verifyCardBindingUseCase, checkCardBindingUseCase, syncCardUseCase, addCardUseCase, cardBindingProcessor);
  }
}
