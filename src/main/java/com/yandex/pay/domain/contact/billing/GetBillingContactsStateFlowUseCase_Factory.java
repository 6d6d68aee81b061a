/*
 * Builds GetBillingContactsStateFlowUseCase for Dagger from a provider of dispatchers and a
 * provider of the billing contacts repository. create wraps the providers in a factory. get takes
 * one value from each and passes them to newInstance, which calls the constructor directly.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingContactsStateFlowUseCase_Factory implements Factory<GetBillingContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  public GetBillingContactsStateFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
  }

  @Override
  public GetBillingContactsStateFlowUseCase get() {
    // Each call asks both providers again and returns a new use case.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get());
  }

  public static GetBillingContactsStateFlowUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider) {
    return new GetBillingContactsStateFlowUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values, with no providers.
   */
  public static GetBillingContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers, BillingContactsRepository billingContactsRepository) {
    return new GetBillingContactsStateFlowUseCase(dispatchers, billingContactsRepository);
  }
}
