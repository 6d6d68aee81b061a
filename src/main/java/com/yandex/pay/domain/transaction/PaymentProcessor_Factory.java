/*
 * Dagger factory for PaymentProcessor. It holds an auth facade provider and a payment result
 * repository provider, and passes their values to newInstance on each get(). The fragment scope on
 * PaymentProcessor is applied by the component around this factory, not inside it.
 */
package com.yandex.pay.domain.transaction;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.payment.PaymentResultRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProcessor_Factory implements Factory<PaymentProcessor> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<PaymentResultRepository> paymentResultRepositoryProvider;

  public PaymentProcessor_Factory(Provider<AuthFacade> authFacadeProvider, Provider<PaymentResultRepository> paymentResultRepositoryProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.paymentResultRepositoryProvider = paymentResultRepositoryProvider;
  }

  @Override
  public PaymentProcessor get() {
    // Both providers are read on every call and a new processor is built each time. This factory
    // alone therefore keeps no shared state between callers.
    return newInstance(authFacadeProvider.get(), paymentResultRepositoryProvider.get());
  }

  public static PaymentProcessor_Factory create(Provider<AuthFacade> authFacadeProvider, Provider<PaymentResultRepository> paymentResultRepositoryProvider) {
    return new PaymentProcessor_Factory(authFacadeProvider, paymentResultRepositoryProvider);
  }

  public static PaymentProcessor newInstance(AuthFacade authFacade, PaymentResultRepository paymentResultRepository) {
    return new PaymentProcessor(authFacade, paymentResultRepository);
  }
}
