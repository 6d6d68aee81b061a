/*
 * Dagger factory for CardNumberFormatter, which needs only a CardNetworkWithPatternChecker. The
 * checker provider is called inside get, so each get returns a new formatter with the checker
 * obtained then.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardNumberFormatter_Factory implements Factory<CardNumberFormatter> {
  private final Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

  public CardNumberFormatter_Factory(Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider) {
    this.cardNetworkWithPatternCheckerProvider = cardNetworkWithPatternCheckerProvider;
  }

  @Override
  public CardNumberFormatter get() {
    return newInstance(cardNetworkWithPatternCheckerProvider.get());
  }

  public static CardNumberFormatter_Factory create(Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider) {
    // Wraps the provider without calling it.
    return new CardNumberFormatter_Factory(cardNetworkWithPatternCheckerProvider);
  }

  public static CardNumberFormatter newInstance(CardNetworkWithPatternChecker cardNetworkWithPatternChecker) {
    // Constructs directly from a checker already at hand.
    return new CardNumberFormatter(cardNetworkWithPatternChecker);
  }
}
