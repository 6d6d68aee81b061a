/*
 * Dagger factory that builds YPayCoroutineScopes from the dispatchers that its provider returns
 * when get() runs.
 */
package com.yandex.pay.base.architecture.coroutines;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for YPayCoroutineScopes; each get() creates new scopes unless a scoped provider
 * wraps this factory.
 */
public final class YPayCoroutineScopes_Factory implements Factory<YPayCoroutineScopes> {
  /**
   * Kept as a Provider, so no dispatchers are fetched until get() is called.
   */
  private final Provider<YPayCoroutineDispatchers> dispatchersProvider;

  public YPayCoroutineScopes_Factory(Provider<YPayCoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public YPayCoroutineScopes get() {
    // Reads the provider on each call, so a scoped provider's single dispatchers instance is
    // shared across all scopes built.
    return newInstance(dispatchersProvider.get());
  }

  public static YPayCoroutineScopes_Factory create(
      Provider<YPayCoroutineDispatchers> dispatchersProvider) {
    return new YPayCoroutineScopes_Factory(dispatchersProvider);
  }

  /**
   * Takes the dispatchers directly, for callers that already hold them.
   */
  public static YPayCoroutineScopes newInstance(YPayCoroutineDispatchers dispatchers) {
    return new YPayCoroutineScopes(dispatchers);
  }
}
