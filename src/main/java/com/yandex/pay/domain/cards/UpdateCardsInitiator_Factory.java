/*
 * Creates UpdateCardsInitiator objects from a single CoroutineScopes dependency. It is the only
 * factory in this package that takes scopes rather than CoroutineDispatchers.
 */
package com.yandex.pay.domain.cards;

import com.yandex.pay.base.architecture.coroutines.CoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardsInitiator_Factory implements Factory<UpdateCardsInitiator> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  public UpdateCardsInitiator_Factory(Provider<CoroutineScopes> coroutineScopesProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
  }

  @Override
  public UpdateCardsInitiator get() {
    // Each call reads the scopes provider once and wraps the result in a new UpdateCardsInitiator.
    return newInstance(coroutineScopesProvider.get());
  }

  public static UpdateCardsInitiator_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider) {
    return new UpdateCardsInitiator_Factory(coroutineScopesProvider);
  }

  public static UpdateCardsInitiator newInstance(CoroutineScopes coroutineScopes) {
    return new UpdateCardsInitiator(coroutineScopes);
  }
}
