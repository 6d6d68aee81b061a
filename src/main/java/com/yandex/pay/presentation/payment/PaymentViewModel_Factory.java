/*
 * Builds PaymentViewModel from nineteen providers. They cover the store config, navigation,
 * metrics, authentication, network connectivity, card and billing-contact queries, payment sheet
 * and result repositories, cashback limits, legal flag handling, the payment interactor and the
 * finish-payment handler. The constructor or create keeps the providers. Each get call resolves
 * them all, left to right, and passes the values to newInstance, which hands them positionally to
 * the PaymentViewModel constructor. No SavedStateHandle is involved, so get takes no arguments.
 * Adding or removing a dependency means changing the field list, the constructor, create, get and
 * newInstance together, keeping one order throughout.
 */
package com.yandex.pay.presentation.payment;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.payment.PaymentResultRepository;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase;
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.domain.contact.billing.GetCurrentBillingContactsSizeUseCase;
import com.yandex.pay.domain.contact.billing.GetSelectedBillingContactFlowUseCase;
import com.yandex.pay.domain.contact.billing.IsBillingContactRequiredUseCase;
import com.yandex.pay.domain.flags.SetLegalFlagUseCase;
import com.yandex.pay.domain.flags.ShowLegalUseCase;
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase;
import com.yandex.pay.domain.transaction.PaymentInteractor;
import com.yandex.pay.domain.user.GetUserDetailsUseCase;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.network.connectivity.NetworkConnection;

import javax.inject.Provider;

public final class PaymentViewModel_Factory {
  /**
   * Like the card list factory, this one expects YPayStoreConfig, whereas the cashback, checkout
   * and external link factories take the plain StoreConfig type.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

  /**
   * The field name drops "Current", but the type is GetCurrentCardsSizeUseCase. In newInstance the
   * value arrives as getCurrentCardsSizeUseCase, the sixth use-case-like argument after the
   * default-card one.
   */
  private final Provider<GetCurrentCardsSizeUseCase> getCardsSizeUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  /**
   * This is the first of three billing-contact providers, followed by the required check and the
   * count. get resolves the three consecutively, in the same order newInstance expects.
   */
  private final Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider;

  private final Provider<IsBillingContactRequiredUseCase> isBillingContactRequiredUseCaseProvider;

  private final Provider<GetCurrentBillingContactsSizeUseCase> getCurrentBillingContactsSizeUseCaseProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<PaymentResultRepository> paymentResultRepositoryProvider;

  private final Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider;

  /**
   * The show-legal and set-legal-flag providers are adjacent here and in every argument list.
   * Their relative order must be preserved, because both are passed positionally.
   */
  private final Provider<ShowLegalUseCase> showLegalUseCaseProvider;

  private final Provider<SetLegalFlagUseCase> setLegalFlagUseCaseProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  /**
   * The providers are stored unchecked. A null one surfaces as a NullPointerException only when
   * get calls it, not at construction.
   */
  public PaymentViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetCurrentCardsSizeUseCase> getCardsSizeUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider,
      Provider<IsBillingContactRequiredUseCase> isBillingContactRequiredUseCaseProvider,
      Provider<GetCurrentBillingContactsSizeUseCase> getCurrentBillingContactsSizeUseCaseProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider,
      Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider,
      Provider<ShowLegalUseCase> showLegalUseCaseProvider,
      Provider<SetLegalFlagUseCase> setLegalFlagUseCaseProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.getDefaultCardUseCaseProvider = getDefaultCardUseCaseProvider;
    this.getCardsSizeUseCaseProvider = getCardsSizeUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getSelectedBillingContactFlowUseCaseProvider = getSelectedBillingContactFlowUseCaseProvider;
    this.isBillingContactRequiredUseCaseProvider = isBillingContactRequiredUseCaseProvider;
    this.getCurrentBillingContactsSizeUseCaseProvider = getCurrentBillingContactsSizeUseCaseProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.paymentResultRepositoryProvider = paymentResultRepositoryProvider;
    this.getCashbackLimitsUseCaseProvider = getCashbackLimitsUseCaseProvider;
    this.showLegalUseCaseProvider = showLegalUseCaseProvider;
    this.setLegalFlagUseCaseProvider = setLegalFlagUseCaseProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
  }

  /**
   * Each call resolves all nineteen providers in the order listed and builds a separate
   * PaymentViewModel. For example, two get calls query the router provider twice. Whether both
   * view models receive the same router depends on that provider's binding, not on this method. If
   * any provider throws, no view model is created, and providers earlier in the argument list have
   * already been called.
   */
  public PaymentViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), metricaProvider.get(), authFacadeProvider.get(), networkConnectionProvider.get(), getDefaultCardUseCaseProvider.get(), getCardsSizeUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), getPaymentDetailsUseCaseProvider.get(), getSelectedBillingContactFlowUseCaseProvider.get(), isBillingContactRequiredUseCaseProvider.get(), getCurrentBillingContactsSizeUseCaseProvider.get(), paymentSheetRepositoryProvider.get(), paymentResultRepositoryProvider.get(), getCashbackLimitsUseCaseProvider.get(), showLegalUseCaseProvider.get(), setLegalFlagUseCaseProvider.get(), paymentInteractorProvider.get(), finishPaymentHandlerProvider.get());
  }

  /**
   * This gives the same result as calling the constructor directly, with the same nineteen
   * providers in the same order. It performs no checks and resolves nothing.
   */
  public static PaymentViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<Metrica> metricaProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<NetworkConnection> networkConnectionProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetCurrentCardsSizeUseCase> getCardsSizeUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider,
      Provider<IsBillingContactRequiredUseCase> isBillingContactRequiredUseCaseProvider,
      Provider<GetCurrentBillingContactsSizeUseCase> getCurrentBillingContactsSizeUseCaseProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider,
      Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider,
      Provider<ShowLegalUseCase> showLegalUseCaseProvider,
      Provider<SetLegalFlagUseCase> setLegalFlagUseCaseProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    return new PaymentViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, authFacadeProvider, networkConnectionProvider, getDefaultCardUseCaseProvider, getCardsSizeUseCaseProvider, getUserDetailsUseCaseProvider, getPaymentDetailsUseCaseProvider, getSelectedBillingContactFlowUseCaseProvider, isBillingContactRequiredUseCaseProvider, getCurrentBillingContactsSizeUseCaseProvider, paymentSheetRepositoryProvider, paymentResultRepositoryProvider, getCashbackLimitsUseCaseProvider, showLegalUseCaseProvider, setLegalFlagUseCaseProvider, paymentInteractorProvider, finishPaymentHandlerProvider);
  }

  /**
   * This static entry takes already-resolved dependencies, so code that already holds them can
   * build the view model without providers. The constructor call is purely positional, so this
   * parameter list must mirror the PaymentViewModel constructor exactly. Every parameter type here
   * is distinct, so a mismatched reorder is more likely to fail to compile than to silently swap
   * values.
   */
  public static PaymentViewModel newInstance(YPayStoreConfig storeConfig, Router router,
      Metrica metrica, AuthFacade authFacade, NetworkConnection networkConnection,
      GetDefaultCardUseCase getDefaultCardUseCase,
      GetCurrentCardsSizeUseCase getCurrentCardsSizeUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase,
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetSelectedBillingContactFlowUseCase getSelectedBillingContactFlowUseCase,
      IsBillingContactRequiredUseCase isBillingContactRequiredUseCase,
      GetCurrentBillingContactsSizeUseCase getCurrentBillingContactsSizeUseCase,
      PaymentSheetRepository paymentSheetRepository,
      PaymentResultRepository paymentResultRepository,
      GetCashbackLimitsUseCase getCashbackLimitsUseCase, ShowLegalUseCase showLegalUseCase,
      SetLegalFlagUseCase setLegalFlagUseCase, PaymentInteractor paymentInteractor,
      FinishPaymentHandler finishPaymentHandler) {
    return new PaymentViewModel(storeConfig, router, metrica, authFacade, networkConnection, getDefaultCardUseCase, getCurrentCardsSizeUseCase, getUserDetailsUseCase, getPaymentDetailsUseCase, getSelectedBillingContactFlowUseCase, isBillingContactRequiredUseCase, getCurrentBillingContactsSizeUseCase, paymentSheetRepository, paymentResultRepository, getCashbackLimitsUseCase, showLegalUseCase, setLegalFlagUseCase, paymentInteractor, finishPaymentHandler);
  }
}
