/*
 * Creates ExternalLinkViewModel from a store config provider, a router provider and a
 * SavedStateHandle given by the caller. get resolves both providers on every call and passes them,
 * with the handle, to newInstance, which calls the constructor.
 */
package com.yandex.pay.presentation.externallink;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.StoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;

import javax.inject.Provider;

public final class ExternalLinkViewModel_Factory {
  private final Provider<StoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  public ExternalLinkViewModel_Factory(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The handle is per view model and comes from the caller rather than injection. It is placed
   * between the resolved store config and router in the constructor call.
   */
  public ExternalLinkViewModel get(SavedStateHandle handle) {
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get());
  }

  public static ExternalLinkViewModel_Factory create(Provider<StoreConfig> storeConfigProvider,
      Provider<Router> routerProvider) {
    return new ExternalLinkViewModel_Factory(storeConfigProvider, routerProvider);
  }

  /**
   * This builds the view model from dependencies the caller already holds, with no provider
   * involved. The order is store config, handle, then router.
   */
  public static ExternalLinkViewModel newInstance(StoreConfig storeConfig, SavedStateHandle handle,
      Router router) {
    return new ExternalLinkViewModel(storeConfig, handle, router);
  }
}
