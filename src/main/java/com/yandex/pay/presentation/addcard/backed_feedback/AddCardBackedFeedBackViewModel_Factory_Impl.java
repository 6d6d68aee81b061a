/*
 * Implements the view model's Factory interface by forwarding create to the provider based
 * factory, so each create builds a new view model.
 */
package com.yandex.pay.presentation.addcard.backed_feedback;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the AddCardBackedFeedBackViewModel.Factory interface so
 * callers depend on the interface only.
 */
public final class AddCardBackedFeedBackViewModel_Factory_Impl implements AddCardBackedFeedBackViewModel.Factory {
  private final AddCardBackedFeedBackViewModel_Factory delegateFactory;

  AddCardBackedFeedBackViewModel_Factory_Impl(AddCardBackedFeedBackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardBackedFeedBackViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AddCardBackedFeedBackViewModel.Factory> create(
      AddCardBackedFeedBackViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get of the returned Provider yields that
    // same object.
    return InstanceFactory.create(new AddCardBackedFeedBackViewModel_Factory_Impl(delegateFactory));
  }
}
