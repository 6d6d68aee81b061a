/*
 * Dagger factory for NetworkImageFacade, built from a CardNetworkWithPatternChecker provider. The
 * provider is queried on each get, so every get returns a new facade wrapping the checker obtained
 * at that moment.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkImageFacade_Factory implements Factory<NetworkImageFacade> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

  public NetworkImageFacade_Factory(Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider) {
    this.cardNetworkWithPatternCheckerProvider = cardNetworkWithPatternCheckerProvider;
  }

  @Override
  public NetworkImageFacade get() {
    return newInstance(cardNetworkWithPatternCheckerProvider.get());
  }

  public static NetworkImageFacade_Factory create(Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider) {
    // Wraps the provider; no checker is requested yet.
    return new NetworkImageFacade_Factory(cardNetworkWithPatternCheckerProvider);
  }

  public static NetworkImageFacade newInstance(CardNetworkWithPatternChecker cardNetworkWithPatternChecker) {
    // Direct construction from a checker in hand.
    return new NetworkImageFacade(cardNetworkWithPatternChecker);
  }
}
