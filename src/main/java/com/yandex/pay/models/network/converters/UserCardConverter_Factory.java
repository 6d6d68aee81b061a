/*
 * Dagger factory for UserCardConverter. It keeps one provider per dependency (the auth method,
 * card network and bank logo converters) and asks each of them on every get(), so every call
 * builds a new converter from what the providers then return.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardConverter_Factory implements Factory<UserCardConverter> {
  private final Provider<AuthMethodConverter> authMethodConverterProvider;

  private final Provider<CardNetworkConverter> cardNetworkConverterProvider;

  private final Provider<BankLogosConverter> bankLogosConverterProvider;

  /**
   * Provider order matches the converter's constructor. Because the three types differ, passing
   * them in the wrong order would not compile.
   */
  public UserCardConverter_Factory(Provider<AuthMethodConverter> authMethodConverterProvider, Provider<CardNetworkConverter> cardNetworkConverterProvider, Provider<BankLogosConverter> bankLogosConverterProvider) {
    this.authMethodConverterProvider = authMethodConverterProvider;
    this.cardNetworkConverterProvider = cardNetworkConverterProvider;
    this.bankLogosConverterProvider = bankLogosConverterProvider;
  }

  @Override
  public UserCardConverter get() {
    return newInstance(authMethodConverterProvider.get(), cardNetworkConverterProvider.get(), bankLogosConverterProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given providers.
   */
  public static UserCardConverter_Factory create(Provider<AuthMethodConverter> authMethodConverterProvider, Provider<CardNetworkConverter> cardNetworkConverterProvider, Provider<BankLogosConverter> bankLogosConverterProvider) {
    return new UserCardConverter_Factory(authMethodConverterProvider, cardNetworkConverterProvider, bankLogosConverterProvider);
  }

  public static UserCardConverter newInstance(AuthMethodConverter authMethodConverter, CardNetworkConverter cardNetworkConverter, BankLogosConverter bankLogosConverter) {
    return new UserCardConverter(authMethodConverter, cardNetworkConverter, bankLogosConverter);
  }
}
