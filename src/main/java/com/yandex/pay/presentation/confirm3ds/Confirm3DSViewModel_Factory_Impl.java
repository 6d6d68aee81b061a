/*
 * Each create() forwards to the delegate's get(), keeping the processor type T of that delegate,
 * and static create wraps one adapter in a Provider.
 */
package com.yandex.pay.presentation.confirm3ds;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the provider based factory to the Confirm3DSViewModel.Factory interface so callers depend on
 * the interface only.
 */
public final class Confirm3DSViewModel_Factory_Impl<T extends Confirm3DSProcessor> implements Confirm3DSViewModel.Factory<T> {
  private final Confirm3DSViewModel_Factory<T> delegateFactory;

  Confirm3DSViewModel_Factory_Impl(Confirm3DSViewModel_Factory<T> delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Confirm3DSViewModel<T> create() {
    // The view model's T is the one the delegate factory was built with.
    return delegateFactory.get();
  }

  public static <T extends Confirm3DSProcessor> Provider<Confirm3DSViewModel.Factory<T>> create(
      Confirm3DSViewModel_Factory<T> delegateFactory) {
    return InstanceFactory.create(new Confirm3DSViewModel_Factory_Impl<T>(delegateFactory));
  }
}
