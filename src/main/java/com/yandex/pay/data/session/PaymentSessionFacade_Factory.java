/*
 * Builds PaymentSessionFacade from a provider of SessionComponent.Factory; get() resolves the
 * provider and passes the result to newInstance. The facade reuses that one factory to create a
 * SessionComponent for each config, so the provider is read once per facade rather than once per
 * session.
 */
package com.yandex.pay.data.session;

import com.yandex.pay.di.session.SessionComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSessionFacade_Factory implements Factory<PaymentSessionFacade> {
  private final Provider<SessionComponent.Factory> sessionComponentFactoryProvider;

  public PaymentSessionFacade_Factory(Provider<SessionComponent.Factory> sessionComponentFactoryProvider) {
    this.sessionComponentFactoryProvider = sessionComponentFactoryProvider;
  }

  @Override
  public PaymentSessionFacade get() {
    return newInstance(sessionComponentFactoryProvider.get());
  }

  public static PaymentSessionFacade_Factory create(Provider<SessionComponent.Factory> sessionComponentFactoryProvider) {
    return new PaymentSessionFacade_Factory(sessionComponentFactoryProvider);
  }

  public static PaymentSessionFacade newInstance(SessionComponent.Factory sessionComponentFactory) {
    return new PaymentSessionFacade(sessionComponentFactory);
  }
}
