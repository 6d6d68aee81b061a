/*
 * Creates CashbackInfoViewModel from a store config provider, a router provider and a
 * SavedStateHandle supplied by the caller. get resolves both providers on every call and delegates
 * to newInstance, which invokes the constructor directly.
 */
package com.yandex.pay.presentation.cashbackinfo;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;

import javax.inject.Provider;

public final class CashbackInfoViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  public CashbackInfoViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The store config provider is queried first and the router provider second. The caller's handle
   * sits between them in the constructor call, so a null handle is passed straight through to the
   * view model.
   */
  public CashbackInfoViewModel get(SavedStateHandle handle) {
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get());
  }

  public static CashbackInfoViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider) {
    return new CashbackInfoViewModel_Factory(storeConfigProvider, routerProvider);
  }

  public static CashbackInfoViewModel newInstance(StoreConfig storeConfig, SavedStateHandle handle,
      Router router) {
    return new CashbackInfoViewModel(storeConfig, handle, router);
  }
}
