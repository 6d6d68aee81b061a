package com.yandex.pay.presentation.payment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the PaymentViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class PaymentViewModel_Factory_Impl implements PaymentViewModel.Factory {
  private final PaymentViewModel_Factory delegateFactory;

  PaymentViewModel_Factory_Impl(PaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentViewModel create() {
    return delegateFactory.get();
  }

  /**
   * Wraps one adapter in a fixed-instance provider, so every lookup returns the same adapter while
   * each create call still builds a new view model.
   */
  public static Provider<PaymentViewModel.Factory> create(
      PaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentViewModel_Factory_Impl(delegateFactory));
  }
}
