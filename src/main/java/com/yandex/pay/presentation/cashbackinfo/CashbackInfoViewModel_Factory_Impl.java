/*
 * Each create(handle) passes the SavedStateHandle unchanged to the delegate's get(handle), which
 * supplies the view model.
 */
package com.yandex.pay.presentation.cashbackinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the CashbackInfoViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class CashbackInfoViewModel_Factory_Impl implements CashbackInfoViewModel.Factory {
  private final CashbackInfoViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains the adapter only through the static create.
   */
  CashbackInfoViewModel_Factory_Impl(CashbackInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashbackInfoViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory returns this one adapter on every get(), so all users share it.
   */
  public static Provider<CashbackInfoViewModel.Factory> create(
      CashbackInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CashbackInfoViewModel_Factory_Impl(delegateFactory));
  }
}
