package com.yandex.pay.presentation.paymentresult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the PaymentResultViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class PaymentResultViewModel_Factory_Impl implements PaymentResultViewModel.Factory {
  private final PaymentResultViewModel_Factory delegateFactory;

  PaymentResultViewModel_Factory_Impl(PaymentResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentResultViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PaymentResultViewModel.Factory> create(
      PaymentResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentResultViewModel_Factory_Impl(delegateFactory));
  }
}
