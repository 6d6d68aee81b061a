/*
 * Dagger factory for ConnectionProviderImpl: the graph hands create a Context provider, and each
 * get call asks that provider for a Context and builds a fresh ConnectionProviderImpl through
 * newInstance.
 */
package com.yandex.pay.network.connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ConnectionProviderImpl_Factory implements Factory<ConnectionProviderImpl> {
  private final Provider<Context> contextProvider;

  public ConnectionProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionProviderImpl get() {
    // Nothing is cached here, so two get calls give two instances.
    return newInstance(contextProvider.get());
  }

  public static ConnectionProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ConnectionProviderImpl_Factory(contextProvider);
  }

  public static ConnectionProviderImpl newInstance(Context context) {
    return new ConnectionProviderImpl(context);
  }
}
