/*
 * Builds PaymentInteractor objects for Dagger's Factory interface by pulling ten collaborators
 * from Provider fields and passing them to the PaymentInteractor constructor. The constructor or
 * create stores the providers, and each get call then asks every provider for a value, in
 * declaration order, and hands the values to newInstance, which does the actual construction.
 * newInstance can also be called directly with ready-made objects when no providers are at hand.
 * The only state kept between calls is the final provider references.
 */
package com.yandex.pay.domain.transaction;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase;
import com.yandex.pay.domain.cashback.GetCashbackUseCase;
import com.yandex.pay.domain.contact.billing.GetCurrentSelectedBillingContactUseCase;
import com.yandex.pay.network.usecases.BackendRenderUseCase;
import com.yandex.pay.network.usecases.CheckTrxUseCase;
import com.yandex.pay.network.usecases.CreateOrderUseCase;
import com.yandex.pay.network.usecases.StartTrxUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing in the class caches a result, so every get call constructs a new PaymentInteractor;
 * whether its collaborators are fresh or reused is decided by each Provider.
 */
public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  /**
   * The ten provider fields are final and assigned once in the constructor, so the set of sources
   * is fixed for the factory's lifetime.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PaymentProcessor> paymentProcessorProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<GetCurrentDefaultCardUseCase> currentDefaultCardUseCaseProvider;

  private final Provider<BackendRenderUseCase> backendRenderUseCaseProvider;

  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<StartTrxUseCase> startTrxUseCaseProvider;

  private final Provider<CheckTrxUseCase> checkTrxUseCaseProvider;

  private final Provider<GetCashbackUseCase> getCashbackUseCaseProvider;

  private final Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed when get
   * dereferences it and throws NullPointerException.
   */
  public PaymentInteractor_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PaymentProcessor> paymentProcessorProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<GetCurrentDefaultCardUseCase> currentDefaultCardUseCaseProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<StartTrxUseCase> startTrxUseCaseProvider,
      Provider<CheckTrxUseCase> checkTrxUseCaseProvider,
      Provider<GetCashbackUseCase> getCashbackUseCaseProvider,
      Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.currentDefaultCardUseCaseProvider = currentDefaultCardUseCaseProvider;
    this.backendRenderUseCaseProvider = backendRenderUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.startTrxUseCaseProvider = startTrxUseCaseProvider;
    this.checkTrxUseCaseProvider = checkTrxUseCaseProvider;
    this.getCashbackUseCaseProvider = getCashbackUseCaseProvider;
    this.getCurrentSelectedBillingContactUseCaseProvider = getCurrentSelectedBillingContactUseCaseProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order; if
    // one throws, the later ones are never asked and no PaymentInteractor is built. The order must
    // match the PaymentInteractor constructor's parameter list, which newInstance forwards
    // unchanged.
    return newInstance(coroutineDispatchersProvider.get(), paymentProcessorProvider.get(), paymentSheetRepositoryProvider.get(), currentDefaultCardUseCaseProvider.get(), backendRenderUseCaseProvider.get(), createOrderUseCaseProvider.get(), startTrxUseCaseProvider.get(), checkTrxUseCaseProvider.get(), getCashbackUseCaseProvider.get(), getCurrentSelectedBillingContactUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the same ten parameters in the same order; it does
   * nothing more than call it.
   */
  public static PaymentInteractor_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PaymentProcessor> paymentProcessorProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<GetCurrentDefaultCardUseCase> currentDefaultCardUseCaseProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<StartTrxUseCase> startTrxUseCaseProvider,
      Provider<CheckTrxUseCase> checkTrxUseCaseProvider,
      Provider<GetCashbackUseCase> getCashbackUseCaseProvider,
      Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider) {
    return new PaymentInteractor_Factory(coroutineDispatchersProvider, paymentProcessorProvider, paymentSheetRepositoryProvider, currentDefaultCardUseCaseProvider, backendRenderUseCaseProvider, createOrderUseCaseProvider, startTrxUseCaseProvider, checkTrxUseCaseProvider, getCashbackUseCaseProvider, getCurrentSelectedBillingContactUseCaseProvider);
  }

  /**
   * Constructs the interactor straight from already-resolved dependencies, bypassing providers,
   * and is the only place in this class that calls the constructor, so a change to the
   * constructor's signature needs this call and the parameter lists above updated together.
   */
  public static PaymentInteractor newInstance(CoroutineDispatchers coroutineDispatchers,
      PaymentProcessor paymentProcessor, PaymentSheetRepository paymentSheetRepository,
      GetCurrentDefaultCardUseCase currentDefaultCardUseCase,
      BackendRenderUseCase backendRenderUseCase, CreateOrderUseCase createOrderUseCase,
      StartTrxUseCase startTrxUseCase, CheckTrxUseCase checkTrxUseCase,
      GetCashbackUseCase getCashbackUseCase,
      GetCurrentSelectedBillingContactUseCase getCurrentSelectedBillingContactUseCase) {
    return new PaymentInteractor(coroutineDispatchers, paymentProcessor, paymentSheetRepository, currentDefaultCardUseCase, backendRenderUseCase, createOrderUseCase, startTrxUseCase, checkTrxUseCase, getCashbackUseCase, getCurrentSelectedBillingContactUseCase);
  }
}
