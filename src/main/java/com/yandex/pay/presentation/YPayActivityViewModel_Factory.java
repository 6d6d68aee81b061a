/*
 * Builds YPayActivityViewModel instances from twelve injected Provider objects plus a
 * SavedStateHandle that only the caller can supply. The constructor, or the static create, stores
 * the providers without reading them. get(handle) then asks each provider for a value and passes
 * those values, with the handle, to newInstance, which calls the view-model constructor in a fixed
 * argument order. Nothing is resolved until get runs, so every dependency is fetched lazily, once
 * per get call.
 */
package com.yandex.pay.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.NavigatorHolder;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;
import com.yandex.pay.domain.session.FormIdHolder;
import com.yandex.pay.metrica.BoltTypeHolder;
import com.yandex.pay.metrica.Metrica;
import com.yandex.pay.models.presentation.common.PayFlow;
import com.yandex.pay.network.connectivity.NetworkConnection;
import com.yandex.pay.network.connectivity.NetworkConnectionObserver;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;

import javax.inject.Provider;

public final class YPayActivityViewModel_Factory {
  /**
   * Each field holds one dependency source that is read only inside get, so a provider that cannot
   * produce its value fails only when a view model is requested, not when this factory is built.
   */
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<NetworkConnectionObserver> networkConnectionObserverProvider;

  private final Provider<NetworkConnection> networkConnectionProvider;

  private final Provider<PayFlow> payFlowProvider;

  private final Provider<BoltTypeHolder> boltTypeHolderProvider;

  private final Provider<FormIdHolder> formIdHolderProvider;

  private final Provider<Metrica> metricaProvider;

  private final Provider<Router> routerProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

  private final Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

  /**
   * Stores the providers exactly as given, with no null checks; a null provider surfaces later as
   * a NullPointerException inside get rather than here.
   */
  public YPayActivityViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<NetworkConnectionObserver> networkConnectionObserverProvider,
      Provider<NetworkConnection> networkConnectionProvider, Provider<PayFlow> payFlowProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider,
      Provider<FormIdHolder> formIdHolderProvider, Provider<Metrica> metricaProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.networkConnectionObserverProvider = networkConnectionObserverProvider;
    this.networkConnectionProvider = networkConnectionProvider;
    this.payFlowProvider = payFlowProvider;
    this.boltTypeHolderProvider = boltTypeHolderProvider;
    this.formIdHolderProvider = formIdHolderProvider;
    this.metricaProvider = metricaProvider;
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.authFacadeProvider = authFacadeProvider;
    this.updateCardsInitiatorProvider = updateCardsInitiatorProvider;
    this.finishPaymentHandlerProvider = finishPaymentHandlerProvider;
  }

  /**
   * Every call pulls a value from each of the twelve providers and builds a new view model.
   * Whether those values are shared between calls depends on how each Provider is scoped, not on
   * this class. The handle passes through untouched and lands in the second constructor position.
   */
  public YPayActivityViewModel get(SavedStateHandle handle) {
    return newInstance(storeConfigProvider.get(), handle, networkConnectionObserverProvider.get(), networkConnectionProvider.get(), payFlowProvider.get(), boltTypeHolderProvider.get(), formIdHolderProvider.get(), metricaProvider.get(), routerProvider.get(), navigatorHolderProvider.get(), authFacadeProvider.get(), updateCardsInitiatorProvider.get(), finishPaymentHandlerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments in the same order.
   */
  public static YPayActivityViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<NetworkConnectionObserver> networkConnectionObserverProvider,
      Provider<NetworkConnection> networkConnectionProvider, Provider<PayFlow> payFlowProvider,
      Provider<BoltTypeHolder> boltTypeHolderProvider,
      Provider<FormIdHolder> formIdHolderProvider, Provider<Metrica> metricaProvider,
      Provider<Router> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<AuthFacade> authFacadeProvider,
      Provider<UpdateCardsInitiator> updateCardsInitiatorProvider,
      Provider<FinishPaymentHandler> finishPaymentHandlerProvider) {
    return new YPayActivityViewModel_Factory(storeConfigProvider, networkConnectionObserverProvider, networkConnectionProvider, payFlowProvider, boltTypeHolderProvider, formIdHolderProvider, metricaProvider, routerProvider, navigatorHolderProvider, authFacadeProvider, updateCardsInitiatorProvider, finishPaymentHandlerProvider);
  }

  /**
   * Builds the view model from already resolved values and bypasses the providers entirely. get
   * relies on this parameter order, with the handle second, so changing YPayActivityViewModel's
   * constructor signature means updating both this method and get.
   */
  public static YPayActivityViewModel newInstance(StoreConfig storeConfig,
      SavedStateHandle handle, NetworkConnectionObserver networkConnectionObserver,
      NetworkConnection networkConnection, PayFlow payFlow, BoltTypeHolder boltTypeHolder,
      FormIdHolder formIdHolder, Metrica metrica, Router router, NavigatorHolder navigatorHolder,
      AuthFacade authFacade, UpdateCardsInitiator updateCardsInitiator,
      FinishPaymentHandler finishPaymentHandler) {
    return new YPayActivityViewModel(storeConfig, handle, networkConnectionObserver, networkConnection, payFlow, boltTypeHolder, formIdHolder, metrica, router, navigatorHolder, authFacade, updateCardsInitiator, finishPaymentHandler);
  }
}
