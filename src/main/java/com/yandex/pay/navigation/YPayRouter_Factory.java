/*
 * Creates YPayRouter objects, each from the CoroutineScopes value that the stored provider returns
 * at the moment get() is called.
 */
package com.yandex.pay.navigation;

import com.yandex.pay.base.architecture.coroutines.CoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YPayRouter_Factory implements Factory<YPayRouter> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  public YPayRouter_Factory(Provider<CoroutineScopes> coroutineScopesProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
  }

  @Override
  public YPayRouter get() {
    return newInstance(coroutineScopesProvider.get());
  }

  public static YPayRouter_Factory create(Provider<CoroutineScopes> coroutineScopesProvider) {
    return new YPayRouter_Factory(coroutineScopesProvider);
  }

  /**
   * Calls the same constructor for callers that already hold a CoroutineScopes value, so no
   * provider lookup happens.
   */
  public static YPayRouter newInstance(CoroutineScopes coroutineScopes) {
    return new YPayRouter(coroutineScopes);
  }
}
