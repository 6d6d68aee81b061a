/*
 * Creates AuthViewModel instances from seven Provider objects and a SavedStateHandle passed in at
 * call time. get(handle) resolves every provider once per call and forwards the values, with the
 * handle first, to newInstance. newInstance invokes the AuthViewModel constructor directly, while
 * the static create is equivalent to calling this class's constructor.
 */
package com.yandex.pay.presentation.auth;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.domain.auth.AuthResultContract;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.models.presentation.common.PayFlow;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

public final class AuthViewModel_Factory {
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<Router> routerProvider;

  private final Provider<PayFlow> payFlowProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<AuthResultContract> authContractProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  /**
   * Stores the providers as given; none is resolved here.
   */
  public AuthViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Metrica> metricaProvider, Provider<Router> routerProvider,
      Provider<PayFlow> payFlowProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<AuthResultContract> authContractProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.metricaProvider = metricaProvider;
    this.routerProvider = routerProvider;
    this.payFlowProvider = payFlowProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.authContractProvider = authContractProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
  }

  /**
   * Unlike YPayActivityViewModel_Factory, this places the handle in first position. Each call
   * builds a new view model and queries every provider again.
   */
  public AuthViewModel get(SavedStateHandle handle) {
    return newInstance(handle, storeConfigProvider.get(), metricaProvider.get(), routerProvider.get(), payFlowProvider.get(), authFacadeProvider.get(), authContractProvider.get(), finishPaymentHandlerProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider,
      Provider<Metrica> metricaProvider, Provider<Router> routerProvider,
      Provider<PayFlow> payFlowProvider, Provider<AuthFacade> authFacadeProvider,
      Provider<AuthResultContract> authContractProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    return new AuthViewModel_Factory(storeConfigProvider, metricaProvider, routerProvider, payFlowProvider, authFacadeProvider, authContractProvider, finishPaymentHandlerProvider);
  }

  /**
   * The parameter order matches AuthViewModel's constructor and is what get depends on, so
   * changing one means changing the others to match.
   */
  public static AuthViewModel newInstance(SavedStateHandle handle, YPayStoreConfig storeConfig,
      Metrica metrica, Router router, PayFlow payFlow, AuthFacade authFacade,
      AuthResultContract authContract, FinishPaymentHandler finishPaymentHandler) {
    return new AuthViewModel(handle, storeConfig, metrica, router, payFlow, authFacade, authContract, finishPaymentHandler);
  }
}
