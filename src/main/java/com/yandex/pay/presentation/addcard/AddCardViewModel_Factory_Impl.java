/*
 * Adapts AddCardViewModel_Factory to the AddCardViewModel.Factory interface. create() forwards to
 * the delegate's get, so each call yields a new view model, and the static create wraps one
 * adapter in a provider that returns that same adapter every time.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddCardViewModel_Factory_Impl implements AddCardViewModel.Factory {
  private final AddCardViewModel_Factory delegateFactory;

  AddCardViewModel_Factory_Impl(AddCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCardViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AddCardViewModel.Factory> create(
      AddCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddCardViewModel_Factory_Impl(delegateFactory));
  }
}
