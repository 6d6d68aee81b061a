/*
 * Each create(handle) passes the SavedStateHandle unchanged to the delegate's get(handle), and
 * static create wraps one adapter in a Provider.
 */
package com.yandex.pay.presentation.externallink;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the ExternalLinkViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class ExternalLinkViewModel_Factory_Impl implements ExternalLinkViewModel.Factory {
  private final ExternalLinkViewModel_Factory delegateFactory;

  ExternalLinkViewModel_Factory_Impl(ExternalLinkViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalLinkViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * InstanceFactory returns this same adapter on every get().
   */
  public static Provider<ExternalLinkViewModel.Factory> create(
      ExternalLinkViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalLinkViewModel_Factory_Impl(delegateFactory));
  }
}
