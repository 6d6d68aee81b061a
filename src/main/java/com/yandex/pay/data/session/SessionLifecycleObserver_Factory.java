/*
 * Constructs SessionLifecycleObserver from Metrica and EventsHandler providers; get() reads the
 * metrica provider first, then the events handler provider, and hands both to newInstance in
 * constructor order.
 */
package com.yandex.pay.data.session;

import com.yandex.pay.metrica.Metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionLifecycleObserver_Factory implements Factory<SessionLifecycleObserver> {
  private final Provider<Metrica> metricaProvider;

  private final Provider<EventsHandler> eventsHandlerProvider;

  public SessionLifecycleObserver_Factory(Provider<Metrica> metricaProvider, Provider<EventsHandler> eventsHandlerProvider) {
    this.metricaProvider = metricaProvider;
    this.eventsHandlerProvider = eventsHandlerProvider;
  }

  @Override
  public SessionLifecycleObserver get() {
    // A new observer per call; whether Metrica or EventsHandler instances are shared depends on
    // what each provider returns.
    return newInstance(metricaProvider.get(), eventsHandlerProvider.get());
  }

  public static SessionLifecycleObserver_Factory create(Provider<Metrica> metricaProvider, Provider<EventsHandler> eventsHandlerProvider) {
    return new SessionLifecycleObserver_Factory(metricaProvider, eventsHandlerProvider);
  }

  public static SessionLifecycleObserver newInstance(Metrica metrica, EventsHandler eventsHandler) {
    return new SessionLifecycleObserver(metrica, eventsHandler);
  }
}
