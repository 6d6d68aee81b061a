/*
 * create passes the SavedStateHandle unchanged to CardListViewModel_Factory.get and returns its
 * result. The static create builds one adapter and wraps it in an InstanceFactory, whose get hands
 * back that same adapter each time. The constructor is package-private, which leaves the static
 * create as the way in.
 */
package com.yandex.pay.presentation.cardlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the CardListViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class CardListViewModel_Factory_Impl implements CardListViewModel.Factory {
  private final CardListViewModel_Factory delegateFactory;

  CardListViewModel_Factory_Impl(CardListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CardListViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<CardListViewModel.Factory> create(
      CardListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CardListViewModel_Factory_Impl(delegateFactory));
  }
}
