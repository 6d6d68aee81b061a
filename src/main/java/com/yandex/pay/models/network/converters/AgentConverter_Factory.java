/*
 * Dagger factory for AgentConverter. It stores providers for the two operator converters. On each
 * get it resolves them and builds a new AgentConverter, with no caching.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentConverter_Factory implements Factory<AgentConverter> {
  private final Provider<TransferOperatorConverter> transferOperatorConverterProvider;

  private final Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider;

  /**
   * Only stores the providers; nothing is resolved or built yet.
   */
  public AgentConverter_Factory(Provider<TransferOperatorConverter> transferOperatorConverterProvider, Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider) {
    this.transferOperatorConverterProvider = transferOperatorConverterProvider;
    this.paymentsOperatorConverterProvider = paymentsOperatorConverterProvider;
  }

  @Override
  public AgentConverter get() {
    // Providers are resolved at get time, so whether the nested converters are shared depends on
    // their own scoping.
    return newInstance(transferOperatorConverterProvider.get(), paymentsOperatorConverterProvider.get());
  }

  /**
   * Same as the constructor; nothing is built until get runs.
   */
  public static AgentConverter_Factory create(Provider<TransferOperatorConverter> transferOperatorConverterProvider, Provider<PaymentsOperatorConverter> paymentsOperatorConverterProvider) {
    return new AgentConverter_Factory(transferOperatorConverterProvider, paymentsOperatorConverterProvider);
  }

  /**
   * Builds directly from ready instances, skipping providers; get delegates here.
   */
  public static AgentConverter newInstance(TransferOperatorConverter transferOperatorConverter, PaymentsOperatorConverter paymentsOperatorConverter) {
    return new AgentConverter(transferOperatorConverter, paymentsOperatorConverter);
  }
}
