/*
 * A provider-backed factory for PaymentResultViewModel. PaymentResultViewModel_Factory_Impl wraps
 * it to serve the view model's assisted Factory interface. It keeps one provider per constructor
 * parameter: get() reads all five and passes them to newInstance(), create() builds the factory
 * from providers, and newInstance() calls the constructor directly.
 */
package com.yandex.pay.presentation.paymentresult;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.transaction.PaymentProcessor;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PaymentResultViewModel from its injected providers; each get() creates a new view model.
 */
public final class PaymentResultViewModel_Factory implements Factory<PaymentResultViewModel> {
  /**
   * Providers are stored rather than values, so each get() resolves every dependency at that
   * moment.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PaymentProcessor> paymentProcessorProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  private final Provider<Metrica> metricaProvider;

  /**
   * Only stores the five providers; nothing is resolved until get() is called.
   */
  public PaymentResultViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<PaymentProcessor> paymentProcessorProvider, Provider<FinishPaymentHandler> finishPaymentHandlerProvider, Provider<Metrica> metricaProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.paymentProcessorProvider = paymentProcessorProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public PaymentResultViewModel get() {
    // The providers are read in the constructor's parameter order. If any of them throws, no view
    // model is built.
    return newInstance(storeConfigProvider.get(), routerProvider.get(), paymentProcessorProvider.get(), finishPaymentHandlerProvider.get(), metricaProvider.get());
  }

  public static PaymentResultViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<PaymentProcessor> paymentProcessorProvider, Provider<FinishPaymentHandler> finishPaymentHandlerProvider, Provider<Metrica> metricaProvider) {
    // Equivalent to the constructor; it exists so callers can build the factory through a static
    // method.
    return new PaymentResultViewModel_Factory(storeConfigProvider, routerProvider, paymentProcessorProvider, finishPaymentHandlerProvider, metricaProvider);
  }

  public static PaymentResultViewModel newInstance(YPayStoreConfig storeConfig, Router router, PaymentProcessor paymentProcessor, FinishPaymentHandler finishPaymentHandler, Metrica metrica) {
    // The arguments must stay in constructor order: store config, router, payment processor,
    // finish handler, metrica.
    return new PaymentResultViewModel(storeConfig, router, paymentProcessor, finishPaymentHandler, metrica);
  }
}
