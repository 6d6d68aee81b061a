package com.yandex.pay.data.session;

import com.yandex.pay.di.session.SessionComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSessionFacade_Factory implements Factory<PaymentSessionFacade> {
  private final Provider<SessionComponent.Factory> clientComponentFactoryProvider;

  public PaymentSessionFacade_Factory(Provider<SessionComponent.Factory> clientComponentFactoryProvider) {
    this.clientComponentFactoryProvider = clientComponentFactoryProvider;
  }

  @Override
  public PaymentSessionFacade get() {
    return newInstance(clientComponentFactoryProvider.get());
  }

  public static PaymentSessionFacade_Factory create(Provider<SessionComponent.Factory> clientComponentFactoryProvider) {
    return new PaymentSessionFacade_Factory(clientComponentFactoryProvider);
  }

  public static PaymentSessionFacade newInstance(SessionComponent.Factory clientComponentFactory) {
    return new PaymentSessionFacade(clientComponentFactory);
  }
}
