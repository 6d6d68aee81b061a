/*
 * Creates RequestsLoggerImpl objects for Dagger's Factory interface, each wrapping a Metrica taken
 * from the single stored provider on every get call.
 */
package com.yandex.pay.metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsLoggerImpl_Factory implements Factory<RequestsLoggerImpl> {
  private final Provider<Metrica> metricaProvider;

  public RequestsLoggerImpl_Factory(Provider<Metrica> metricaProvider) {
    this.metricaProvider = metricaProvider;
  }

  @Override
  public RequestsLoggerImpl get() {
    return newInstance(metricaProvider.get());
  }

  public static RequestsLoggerImpl_Factory create(Provider<Metrica> metricaProvider) {
    return new RequestsLoggerImpl_Factory(metricaProvider);
  }

  /**
   * Constructs the logger directly from a Metrica already in hand, without a provider.
   */
  public static RequestsLoggerImpl newInstance(Metrica metrica) {
    return new RequestsLoggerImpl(metrica);
  }
}
