/*
 * Assembles CheckoutWebViewViewModel from eight providers. They cover the store config, router,
 * API environment, checkout URL generation, web message handling, serialization, the payment
 * result repository and finishing the payment. The constructor or create keeps the providers. get
 * resolves each of them once per call and passes the values in a fixed order to newInstance, which
 * calls the view model constructor. Unlike the card list, cashback and external link factories
 * here, this view model takes no SavedStateHandle, so get needs no arguments.
 */
package com.yandex.pay.presentation.checkoutwebview;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.payment.PaymentResultRepository;
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase;
import com.yandex.pay.domain.web.WebMessageHandler;
import com.yandex.pay.network.serializers.Serializer;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

public final class CheckoutWebViewViewModel_Factory {
  /**
   * The fields are read only inside get. Keeping providers instead of instances defers obtaining
   * every dependency until a view model is actually built.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<YPayApiEnvironment> apiEnvironmentProvider;

  private final Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider;

  private final Provider<WebMessageHandler> webMessageHandlerProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<PaymentResultRepository> paymentResultRepositoryProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  /**
   * The providers are not checked here. A null provider only fails, with a NullPointerException,
   * when get dereferences it.
   */
  public CheckoutWebViewViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider, Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider,
      Provider<WebMessageHandler> webMessageHandlerProvider,
      Provider<Serializer> serializerProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.checkoutUrlGenerationUseCaseProvider = checkoutUrlGenerationUseCaseProvider;
    this.webMessageHandlerProvider = webMessageHandlerProvider;
    this.serializerProvider = serializerProvider;
    this.paymentResultRepositoryProvider = paymentResultRepositoryProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
  }

  /**
   * Every call asks all eight providers again, in the order written, and builds a new view model.
   * Whether two view models share a dependency instance therefore depends on how each provider is
   * bound, not on this class.
   */
  public CheckoutWebViewViewModel get() {
    return newInstance(storeConfigProvider.get(), routerProvider.get(), apiEnvironmentProvider.get(), checkoutUrlGenerationUseCaseProvider.get(), webMessageHandlerProvider.get(), serializerProvider.get(), paymentResultRepositoryProvider.get(), finishPaymentHandlerProvider.get());
  }

  /**
   * This does the same as the constructor, giving a static way to obtain the factory from the same
   * eight providers in the same order.
   */
  public static CheckoutWebViewViewModel_Factory create(
      Provider<StoreConfig> storeConfigProvider, Provider<Router> routerProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider,
      Provider<WebMessageHandler> webMessageHandlerProvider,
      Provider<Serializer> serializerProvider,
      Provider<PaymentResultRepository> paymentResultRepositoryProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    return new CheckoutWebViewViewModel_Factory(storeConfigProvider, routerProvider, apiEnvironmentProvider, checkoutUrlGenerationUseCaseProvider, webMessageHandlerProvider, serializerProvider, paymentResultRepositoryProvider, finishPaymentHandlerProvider);
  }

  /**
   * Arguments are forwarded to the constructor position by position. The order here must therefore
   * stay in step with both the view model constructor and the call in get.
   */
  public static CheckoutWebViewViewModel newInstance(StoreConfig storeConfig, Router router,
      YPayApiEnvironment apiEnvironment,
      CheckoutUrlGenerationUseCase checkoutUrlGenerationUseCase,
      WebMessageHandler webMessageHandler, Serializer serializer,
      PaymentResultRepository paymentResultRepository,
      FinishPaymentHandler finishPaymentHandler) {
    return new CheckoutWebViewViewModel(storeConfig, router, apiEnvironment, checkoutUrlGenerationUseCase, webMessageHandler, serializer, paymentResultRepository, finishPaymentHandler);
  }
}
