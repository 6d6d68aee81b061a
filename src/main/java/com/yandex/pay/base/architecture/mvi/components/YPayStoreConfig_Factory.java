/*
 * Builds YPayStoreConfig from two injected providers, one for coroutine scopes and one for
 * dispatchers. The instance form pulls both dependencies only when get() runs and hands them to
 * newInstance, so the graph can hold this factory before the dependencies exist. create() just
 * wraps the providers, and newInstance() is the plain constructor call for code that already holds
 * both values.
 */
package com.yandex.pay.base.architecture.mvi.components;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for YPayStoreConfig; each get() creates a new config unless a scoped provider
 * wraps this factory.
 */
public final class YPayStoreConfig_Factory implements Factory<YPayStoreConfig> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public YPayStoreConfig_Factory(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public YPayStoreConfig get() {
    // Scopes are requested before dispatchers, and both providers are asked again on every call.
    return newInstance(coroutineScopesProvider.get(), coroutineDispatchersProvider.get());
  }

  public static YPayStoreConfig_Factory create(Provider<CoroutineScopes> coroutineScopesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new YPayStoreConfig_Factory(coroutineScopesProvider, coroutineDispatchersProvider);
  }

  public static YPayStoreConfig newInstance(CoroutineScopes coroutineScopes,
      CoroutineDispatchers coroutineDispatchers) {
    return new YPayStoreConfig(coroutineScopes, coroutineDispatchers);
  }
}
