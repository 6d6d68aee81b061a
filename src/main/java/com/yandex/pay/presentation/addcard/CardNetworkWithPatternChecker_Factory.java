/*
 * Dagger factory for CardNetworkWithPatternChecker, fed by a dictionary provider. The provider is
 * read on every get, which builds a new checker around whatever dictionary it yields.
 */
package com.yandex.pay.presentation.addcard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardNetworkWithPatternChecker_Factory implements Factory<CardNetworkWithPatternChecker> {
  private final Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

  public CardNetworkWithPatternChecker_Factory(Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider) {
    this.cardNetworkPatternDictionaryProvider = cardNetworkPatternDictionaryProvider;
  }

  @Override
  public CardNetworkWithPatternChecker get() {
    return newInstance(cardNetworkPatternDictionaryProvider.get());
  }

  /**
   * Only wraps the provider; no dictionary is requested yet.
   */
  public static CardNetworkWithPatternChecker_Factory create(Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider) {
    return new CardNetworkWithPatternChecker_Factory(cardNetworkPatternDictionaryProvider);
  }

  /**
   * Builds the checker around a dictionary already in hand.
   */
  public static CardNetworkWithPatternChecker newInstance(CardNetworkPatternDictionary cardNetworkPatternDictionary) {
    return new CardNetworkWithPatternChecker(cardNetworkPatternDictionary);
  }
}
