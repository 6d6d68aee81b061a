/*
 * Each create() forwards to the delegate's get() with no arguments, and static create wraps one
 * adapter in a Provider.
 */
package com.yandex.pay.presentation.checkoutwebview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the CheckoutWebViewViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class CheckoutWebViewViewModel_Factory_Impl implements CheckoutWebViewViewModel.Factory {
  private final CheckoutWebViewViewModel_Factory delegateFactory;

  CheckoutWebViewViewModel_Factory_Impl(CheckoutWebViewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Nothing is passed in; every dependency comes from the delegate.
   */
  @Override
  public CheckoutWebViewViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<CheckoutWebViewViewModel.Factory> create(
      CheckoutWebViewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CheckoutWebViewViewModel_Factory_Impl(delegateFactory));
  }
}
