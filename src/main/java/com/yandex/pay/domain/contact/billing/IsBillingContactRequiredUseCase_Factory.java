/*
 * Supplies IsBillingContactRequiredUseCase through Dagger's Factory interface from providers for
 * the dispatchers and for the current required fields use case. The providers are stored at
 * construction and read inside get. get passes both values to newInstance, so each call returns a
 * new use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBillingContactRequiredUseCase_Factory implements Factory<IsBillingContactRequiredUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Source of the required fields whose billingFields the use case checks for emptiness.
   */
  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  public IsBillingContactRequiredUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
  }

  @Override
  public IsBillingContactRequiredUseCase get() {
    return newInstance(dispatchersProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get());
  }

  /**
   * Static way to build the factory from the two providers.
   */
  public static IsBillingContactRequiredUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider) {
    return new IsBillingContactRequiredUseCase_Factory(dispatchersProvider, getCurrentRequiredFieldsUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready values.
   */
  public static IsBillingContactRequiredUseCase newInstance(CoroutineDispatchers dispatchers, GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase) {
    return new IsBillingContactRequiredUseCase(dispatchers, getCurrentRequiredFieldsUseCase);
  }
}
