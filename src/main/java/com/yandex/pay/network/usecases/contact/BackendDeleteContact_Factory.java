/*
 * Dagger factory for BackendDeleteContact, holding providers for the dispatchers and the API. The
 * providers are only queried inside get, so every get yields a newly constructed instance from
 * their current values.
 */
package com.yandex.pay.network.usecases.contact;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.network.base.YPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendDeleteContact_Factory implements Factory<BackendDeleteContact> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApi> apiProvider;

  public BackendDeleteContact_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BackendDeleteContact get() {
    // Arguments follow the constructor: dispatchers, then api.
    return newInstance(dispatchersProvider.get(), apiProvider.get());
  }

  /**
   * Wraps the given providers without calling them.
   */
  public static BackendDeleteContact_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<YPayApi> apiProvider) {
    return new BackendDeleteContact_Factory(dispatchersProvider, apiProvider);
  }

  /**
   * Constructs directly from ready dependencies.
   */
  public static BackendDeleteContact newInstance(CoroutineDispatchers dispatchers, YPayApi api) {
    return new BackendDeleteContact(dispatchers, api);
  }
}
