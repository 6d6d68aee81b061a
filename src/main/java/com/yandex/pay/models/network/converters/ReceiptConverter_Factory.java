/*
 * Dagger factory for ReceiptConverter. It holds one provider for each of the three sub-converters
 * and asks all three on every get(), so each receipt converter is built with the instances those
 * providers return at that moment.
 */
package com.yandex.pay.models.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptConverter_Factory implements Factory<ReceiptConverter> {
  private final Provider<SupplierConverter> supplierConverterProvider;

  private final Provider<AgentConverter> agentConverterProvider;

  private final Provider<MarkQuantityConverter> markQuantityConverterProvider;

  /**
   * The providers are taken in the same order as the converter's constructor: supplier, agent,
   * then mark quantity.
   */
  public ReceiptConverter_Factory(Provider<SupplierConverter> supplierConverterProvider, Provider<AgentConverter> agentConverterProvider, Provider<MarkQuantityConverter> markQuantityConverterProvider) {
    this.supplierConverterProvider = supplierConverterProvider;
    this.agentConverterProvider = agentConverterProvider;
    this.markQuantityConverterProvider = markQuantityConverterProvider;
  }

  @Override
  public ReceiptConverter get() {
    return newInstance(supplierConverterProvider.get(), agentConverterProvider.get(), markQuantityConverterProvider.get());
  }

  /**
   * Each call makes a new factory, bound to the providers it is given.
   */
  public static ReceiptConverter_Factory create(Provider<SupplierConverter> supplierConverterProvider, Provider<AgentConverter> agentConverterProvider, Provider<MarkQuantityConverter> markQuantityConverterProvider) {
    return new ReceiptConverter_Factory(supplierConverterProvider, agentConverterProvider, markQuantityConverterProvider);
  }

  public static ReceiptConverter newInstance(SupplierConverter supplierConverter, AgentConverter agentConverter, MarkQuantityConverter markQuantityConverter) {
    return new ReceiptConverter(supplierConverter, agentConverter, markQuantityConverter);
  }
}
