/*
 * A Dagger factory that builds FinishPaymentHandler from one provider per constructor argument.
 * get() reads each provider and passes the values to newInstance(). The static create() builds the
 * factory from providers. newInstance() calls the constructor directly, for callers that already
 * hold the three dependencies.
 */
package com.yandex.pay.presentation.payment;

import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.payment.PaymentResultRepository;
import com.yandex.pay.metrica.Metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FinishPaymentHandler; each get() builds a new handler unless a scoped
 * provider wraps this factory.
 */
public final class FinishPaymentHandler_Factory implements Factory<FinishPaymentHandler> {
  /**
   * Providers are stored rather than values, so each dependency is resolved again on every get().
   */
  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<PaymentResultRepository> paymentResultRepositoryProvider;

  public FinishPaymentHandler_Factory(Provider<Router> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.paymentResultRepositoryProvider = paymentResultRepositoryProvider;
  }

  @Override
  public FinishPaymentHandler get() {
    // The providers are read in constructor order. Whether the router, metrica or repository
    // instance is shared between handlers depends on how those providers are scoped.
    return newInstance(routerProvider.get(), metricaProvider.get(), paymentResultRepositoryProvider.get());
  }

  public static FinishPaymentHandler_Factory create(Provider<Router> routerProvider,
      Provider<Metrica> metricaProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider) {
    // Only copies the three providers; nothing is resolved until get() is called.
    return new FinishPaymentHandler_Factory(routerProvider, metricaProvider, paymentResultRepositoryProvider);
  }

  public static FinishPaymentHandler newInstance(Router router, Metrica metrica,
      PaymentResultRepository paymentResultRepository) {
    // The argument order must match the handler's constructor: router, metrica, repository.
    return new FinishPaymentHandler(router, metrica, paymentResultRepository);
  }
}
