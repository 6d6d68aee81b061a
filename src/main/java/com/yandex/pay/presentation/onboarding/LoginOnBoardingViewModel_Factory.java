/*
 * Holds providers for every LoginOnBoardingViewModel dependency except the SavedStateHandle, which
 * each get(handle) call receives from its caller. Static create wraps five providers, and
 * newInstance calls the constructor with values already in hand. Every get asks each provider
 * again, so only the handle varies per call.
 */
package com.yandex.pay.presentation.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.onboarding.GetOnBoardingDetailsUseCase;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

/**
 * Builds LoginOnBoardingViewModel from its injected providers plus a SavedStateHandle passed in at creation time.
 */
public final class LoginOnBoardingViewModel_Factory {
  /**
   * Five providers, one per injected constructor parameter; the handle has no provider because it
   * comes with each call.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  public LoginOnBoardingViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<Metrica> metricaProvider, Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider, Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.getOnBoardingDetailsUseCaseProvider = getOnBoardingDetailsUseCaseProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
  }

  /**
   * Places the handle second, matching the constructor: store config, handle, router, metrica, use
   * case, finish handler.
   */
  public LoginOnBoardingViewModel get(SavedStateHandle handle) {
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get(), metricaProvider.get(), getOnBoardingDetailsUseCaseProvider.get(), finishPaymentHandlerProvider.get());
  }

  /**
   * Takes the same five providers as the constructor, in the same order.
   */
  public static LoginOnBoardingViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<Metrica> metricaProvider, Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider, Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    return new LoginOnBoardingViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, getOnBoardingDetailsUseCaseProvider, finishPaymentHandlerProvider);
  }

  /**
   * Skips the providers for callers that already hold every value, including the handle.
   */
  public static LoginOnBoardingViewModel newInstance(YPayStoreConfig storeConfig, SavedStateHandle handle, Router router, Metrica metrica, GetOnBoardingDetailsUseCase getOnBoardingDetailsUseCase, FinishPaymentHandler finishPaymentHandler) {
    return new LoginOnBoardingViewModel(storeConfig, handle, router, metrica, getOnBoardingDetailsUseCase, finishPaymentHandler);
  }
}
