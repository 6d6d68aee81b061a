/*
 * Callers make one instance, through create or the constructor, holding the five providers. They
 * then call get once per ViewModel with the handle for that screen. get resolves each provider and
 * passes everything to newInstance, which calls the ViewModel constructor.
 */
package com.yandex.pay.presentation.billingcontacts;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase;
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase;

import javax.inject.Provider;

/**
 * Builds BillingContactListViewModel from its injected providers plus a SavedStateHandle passed in at creation time.
 */
public final class BillingContactListViewModel_Factory {
  /**
   * The providers are kept unresolved; nothing is fetched from them until get runs.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

  private final Provider<IsBillingContactMutableUseCase> isBillingContactMutableUseCaseProvider;

  private final Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider;

  public BillingContactListViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider, Provider<IsBillingContactMutableUseCase> isBillingContactMutableUseCaseProvider, Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.getBillingContactsFlowUseCaseProvider = getBillingContactsFlowUseCaseProvider;
    this.isBillingContactMutableUseCaseProvider = isBillingContactMutableUseCaseProvider;
    this.selectBillingContactUseCaseProvider = selectBillingContactUseCaseProvider;
  }

  /**
   * Calls get() on every provider each time. Whether two ViewModels share a dependency therefore
   * depends only on how that provider is scoped.
   */
  public BillingContactListViewModel get(SavedStateHandle handle) {
    // Argument order follows the ViewModel constructor: the handle sits second, between the store
    // config and the router.
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get(), getBillingContactsFlowUseCaseProvider.get(), isBillingContactMutableUseCaseProvider.get(), selectBillingContactUseCaseProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static BillingContactListViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider, Provider<IsBillingContactMutableUseCase> isBillingContactMutableUseCaseProvider, Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider) {
    return new BillingContactListViewModel_Factory(storeConfigProvider, routerProvider, getBillingContactsFlowUseCaseProvider, isBillingContactMutableUseCaseProvider, selectBillingContactUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold them.
   */
  public static BillingContactListViewModel newInstance(YPayStoreConfig storeConfig, SavedStateHandle handle, Router router, GetBillingContactsFlowUseCase getBillingContactsFlowUseCase, IsBillingContactMutableUseCase isBillingContactMutableUseCase, SelectBillingContactUseCase selectBillingContactUseCase) {
    return new BillingContactListViewModel(storeConfig, handle, router, getBillingContactsFlowUseCase, isBillingContactMutableUseCase, selectBillingContactUseCase);
  }
}
