/*
 * create passes the handle unchanged to the delegate's get, so each call builds a new ViewModel.
 * The static create wraps one adapter in an InstanceFactory, a provider that returns that same
 * adapter on every get.
 */
package com.yandex.pay.presentation.billingcontacts;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the BillingContactListViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class BillingContactListViewModel_Factory_Impl implements BillingContactListViewModel.Factory {
  private final BillingContactListViewModel_Factory delegateFactory;

  /**
   * Package-private: outside code obtains an instance through the static create.
   */
  BillingContactListViewModel_Factory_Impl(BillingContactListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BillingContactListViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<BillingContactListViewModel.Factory> create(
      BillingContactListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BillingContactListViewModel_Factory_Impl(delegateFactory));
  }
}
