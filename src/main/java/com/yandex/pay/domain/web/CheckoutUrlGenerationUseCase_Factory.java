/*
 * Builds CheckoutUrlGenerationUseCase objects for Dagger's Factory interface from seven providers
 * covering dispatchers, API environment, auth facade, serializer, session id, payment sheet
 * repository and web payment sheet converter. The constructor or create stores the provider
 * references once, and get then resolves all seven in declaration order and passes them to
 * newInstance, which calls the use case constructor. newInstance also serves callers that already
 * hold the objects.
 */
package com.yandex.pay.domain.web;

import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.models.domain.SessionId;
import com.yandex.pay.models.network.converters.WebPaymentSheetConverter;
import com.yandex.pay.network.serializers.Serializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutUrlGenerationUseCase_Factory implements Factory<CheckoutUrlGenerationUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<YPayApiEnvironment> apiEnvironmentProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<Serializer> serializerProvider;

  /**
   * The SessionId is obtained through a provider like the others, so the value used is whatever
   * that provider returns at the moment get runs, not when the factory was made.
   */
  private final Provider<SessionId> sessionIdProvider;

  private final Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

  private final Provider<WebPaymentSheetConverter> webPaymentSheetConverterProvider;

  public CheckoutUrlGenerationUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<Serializer> serializerProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<WebPaymentSheetConverter> webPaymentSheetConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.serializerProvider = serializerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.paymentSheetRepositoryProvider = paymentSheetRepositoryProvider;
    this.webPaymentSheetConverterProvider = webPaymentSheetConverterProvider;
  }

  @Override
  public CheckoutUrlGenerationUseCase get() {
    // Arguments are evaluated left to right; an exception from any provider ends the call before
    // the constructor runs, and a null provider field surfaces here as a NullPointerException.
    return newInstance(dispatchersProvider.get(), apiEnvironmentProvider.get(), authFacadeProvider.get(), serializerProvider.get(), sessionIdProvider.get(), paymentSheetRepositoryProvider.get(), webPaymentSheetConverterProvider.get());
  }

  /**
   * Same parameters and order as the constructor, which it simply invokes.
   */
  public static CheckoutUrlGenerationUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<YPayApiEnvironment> apiEnvironmentProvider,
      Provider<AuthFacade> authFacadeProvider, Provider<Serializer> serializerProvider,
      Provider<SessionId> sessionIdProvider,
      Provider<PaymentSheetRepository> paymentSheetRepositoryProvider,
      Provider<WebPaymentSheetConverter> webPaymentSheetConverterProvider) {
    return new CheckoutUrlGenerationUseCase_Factory(dispatchersProvider, apiEnvironmentProvider, authFacadeProvider, serializerProvider, sessionIdProvider, paymentSheetRepositoryProvider, webPaymentSheetConverterProvider);
  }

  /**
   * The parameter order here is the one that both get and the constructor call follow, so any
   * reordering has to be made in all three places together.
   */
  public static CheckoutUrlGenerationUseCase newInstance(CoroutineDispatchers dispatchers,
      YPayApiEnvironment apiEnvironment, AuthFacade authFacade, Serializer serializer,
      SessionId sessionId, PaymentSheetRepository paymentSheetRepository,
      WebPaymentSheetConverter webPaymentSheetConverter) {
    return new CheckoutUrlGenerationUseCase(dispatchers, apiEnvironment, authFacade, serializer, sessionId, paymentSheetRepository, webPaymentSheetConverter);
  }
}
