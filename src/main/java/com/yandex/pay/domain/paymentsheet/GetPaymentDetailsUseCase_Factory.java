/*
 * Supplies GetPaymentDetailsUseCase objects from eight stored providers. They cover coroutine
 * dispatchers, the payment sheet, required fields and cashback repositories, the backend render
 * and cashback use cases, merchant data and Metrica. The constructor and create only store these
 * providers. get resolves all eight in one call and passes them to newInstance, which alone calls
 * the use case's constructor. No instance is kept, so every get returns a new use case, and
 * whether dependencies are shared is left to each provider.
 */
package com.yandex.pay.domain.paymentsheet;

import com.yandex.pay.MerchantData;
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.cashback.CashbackRepository;
import com.yandex.pay.data.order.RequiredFieldsRepository;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase;
import com.yandex.pay.network.usecases.BackendRenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentDetailsUseCase_Factory implements Factory<GetPaymentDetailsUseCase> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

  /**
   * Kept separate from the backend cashback use case provider below; each reaches the use case as
   * its own argument.
   */
  private final Provider<CashbackRepository> cashbackRepositoryProvider;

  private final Provider<BackendRenderUseCase> backendRenderUseCaseProvider;

  private final Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider;

  /**
   * Merchant data is resolved on each get call like the other dependencies, so a use case sees the
   * MerchantData current when it was built, not when the factory was.
   */
  private final Provider<MerchantData> merchantDataProvider;

  private final Provider<Metrica> metricaProvider;

  public GetPaymentDetailsUseCase_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider, Provider<Metrica> metricaProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.requiredFieldsRepositoryProvider = requiredFieldsRepositoryProvider;
    this.cashbackRepositoryProvider = cashbackRepositoryProvider;
    this.backendRenderUseCaseProvider = backendRenderUseCaseProvider;
    this.backendGetCashbackUseCaseProvider = backendGetCashbackUseCaseProvider;
    this.merchantDataProvider = merchantDataProvider;
    this.metricaProvider = metricaProvider;
  }

  @Override
  public GetPaymentDetailsUseCase get() {
    // Arguments are evaluated left to right, so the dispatchers provider is asked first and the
    // Metrica provider last. An exception from any provider stops the later ones from being asked,
    // and no use case is returned.
    return newInstance(coroutineDispatchersProvider.get(), paymentSheetRepositoryProvider.get(), requiredFieldsRepositoryProvider.get(), cashbackRepositoryProvider.get(), backendRenderUseCaseProvider.get(), backendGetCashbackUseCaseProvider.get(), merchantDataProvider.get(), metricaProvider.get());
  }

  public static GetPaymentDetailsUseCase_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider,
      Provider<CashbackRepository> cashbackRepositoryProvider,
      Provider<BackendRenderUseCase> backendRenderUseCaseProvider,
      Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider,
      Provider<MerchantData> merchantDataProvider, Provider<Metrica> metricaProvider) {
    return new GetPaymentDetailsUseCase_Factory(coroutineDispatchersProvider, paymentSheetRepositoryProvider, requiredFieldsRepositoryProvider, cashbackRepositoryProvider, backendRenderUseCaseProvider, backendGetCashbackUseCaseProvider, merchantDataProvider, metricaProvider);
  }

  /**
   * Each of the eight parameter types is distinct, so a wrong argument order from get fails to
   * compile against this signature. A caller that already holds the dependencies can call this
   * directly and skip the providers.
   */
  public static GetPaymentDetailsUseCase newInstance(CoroutineDispatchers coroutineDispatchers,
      PaymentSheetRepository paymentSheetRepository,
      RequiredFieldsRepository requiredFieldsRepository, CashbackRepository cashbackRepository,
      BackendRenderUseCase backendRenderUseCase,
      BackendGetCashbackUseCase backendGetCashbackUseCase, MerchantData merchantData,
      Metrica metrica) {
    return new GetPaymentDetailsUseCase(coroutineDispatchers, paymentSheetRepository, requiredFieldsRepository, cashbackRepository, backendRenderUseCase, backendGetCashbackUseCase, merchantData, metrica);
  }
}
