/*
 * Wires PaymentSheetRepository for Dagger from three providers (payment data, the create use case,
 * the memory cache); get() resolves all three at call time and passes them to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.yandex.pay.data.paymentsheet;

import com.yandex.pay.PaymentData;
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSheetRepository_Factory implements Factory<PaymentSheetRepository> {
  private final Provider<PaymentData> paymentDataProvider;

  private final Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider;

  private final Provider<PaymentSheetMemoryCache> memoryCacheProvider;

  /**
   * Only stores the providers; none of them is resolved until get() runs.
   */
  public PaymentSheetRepository_Factory(Provider<PaymentData> paymentDataProvider, Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider, Provider<PaymentSheetMemoryCache> memoryCacheProvider) {
    this.paymentDataProvider = paymentDataProvider;
    this.createPaymentSheetUseCaseProvider = createPaymentSheetUseCaseProvider;
    this.memoryCacheProvider = memoryCacheProvider;
  }

  @Override
  public PaymentSheetRepository get() {
    // Resolves the providers in argument order on every call; if one throws, the later ones are
    // not read and no repository is built.
    return newInstance(paymentDataProvider.get(), createPaymentSheetUseCaseProvider.get(), memoryCacheProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PaymentSheetRepository_Factory create(Provider<PaymentData> paymentDataProvider, Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider, Provider<PaymentSheetMemoryCache> memoryCacheProvider) {
    return new PaymentSheetRepository_Factory(paymentDataProvider, createPaymentSheetUseCaseProvider, memoryCacheProvider);
  }

  public static PaymentSheetRepository newInstance(PaymentData paymentData, CreatePaymentSheetUseCase createPaymentSheetUseCase, PaymentSheetMemoryCache memoryCache) {
    return new PaymentSheetRepository(paymentData, createPaymentSheetUseCase, memoryCache);
  }
}
