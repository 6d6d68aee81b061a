/*
 * Serves EditContactViewModel.Factory by passing each create call's handle straight to the
 * delegate's get, which builds a new ViewModel every time. The static create wraps one adapter in
 * an InstanceFactory, a provider that returns that same adapter on every get.
 */
package com.yandex.pay.presentation.billingcontacts.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the EditContactViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class EditContactViewModel_Factory_Impl implements EditContactViewModel.Factory {
  private final EditContactViewModel_Factory delegateFactory;

  EditContactViewModel_Factory_Impl(EditContactViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditContactViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<EditContactViewModel.Factory> create(
      EditContactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditContactViewModel_Factory_Impl(delegateFactory));
  }
}
