/*
 * Builds GetCurrentBillingContactsSizeUseCase instances through Dagger's Factory interface from
 * two providers, one for the coroutine dispatchers and one for the billing contacts flow use case.
 * The providers are stored at construction and read only when get runs, so each get asks both
 * providers again and returns a fresh use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentBillingContactsSizeUseCase_Factory implements Factory<GetCurrentBillingContactsSizeUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

  public GetCurrentBillingContactsSizeUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getBillingContactsFlowUseCaseProvider = getBillingContactsFlowUseCaseProvider;
  }

  @Override
  public GetCurrentBillingContactsSizeUseCase get() {
    // Arguments go in the constructor's order: dispatchers first, then the billing contacts flow
    // use case.
    return newInstance(dispatchersProvider.get(), getBillingContactsFlowUseCaseProvider.get());
  }

  public static GetCurrentBillingContactsSizeUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider) {
    return new GetCurrentBillingContactsSizeUseCase_Factory(dispatchersProvider, getBillingContactsFlowUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without going through providers.
   */
  public static GetCurrentBillingContactsSizeUseCase newInstance(CoroutineDispatchers dispatchers, GetBillingContactsFlowUseCase getBillingContactsFlowUseCase) {
    return new GetCurrentBillingContactsSizeUseCase(dispatchers, getBillingContactsFlowUseCase);
  }
}
