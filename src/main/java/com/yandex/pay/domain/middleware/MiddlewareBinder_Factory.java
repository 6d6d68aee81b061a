/*
 * Supplies MiddlewareBinder objects from a provider of coroutine scopes and a provider of a set of
 * Middleware, and defers both lookups until get runs. The set reaches the binder exactly as the
 * provider returns it; nothing here filters or rebuilds it.
 */
package com.yandex.pay.domain.middleware;

import com.yandex.pay.base.architecture.coroutines.CoroutineScopes;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class MiddlewareBinder_Factory implements Factory<MiddlewareBinder> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  /**
   * The provider is typed as the whole set, so a single get call yields every middleware together
   * rather than one at a time.
   */
  private final Provider<Set<Middleware>> middlewaresProvider;

  public MiddlewareBinder_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<Set<Middleware>> middlewaresProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.middlewaresProvider = middlewaresProvider;
  }

  @Override
  public MiddlewareBinder get() {
    return newInstance(coroutineScopesProvider.get(), middlewaresProvider.get());
  }

  public static MiddlewareBinder_Factory create(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<Set<Middleware>> middlewaresProvider) {
    return new MiddlewareBinder_Factory(coroutineScopesProvider, middlewaresProvider);
  }

  public static MiddlewareBinder newInstance(CoroutineScopes coroutineScopes,
      Set<Middleware> middlewares) {
    return new MiddlewareBinder(coroutineScopes, middlewares);
  }
}
