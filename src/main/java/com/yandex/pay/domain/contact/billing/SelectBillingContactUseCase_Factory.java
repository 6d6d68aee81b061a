/*
 * Supplies SelectBillingContactUseCase through Dagger's Factory interface from providers for the
 * dispatchers, the billing contacts repository and the billing id settings use case. get reads all
 * three at call time and passes them to newInstance in constructor order, so each call returns a
 * new use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBillingContactUseCase_Factory implements Factory<SelectBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Repository whose contacts get their selection flags rewritten.
   */
  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  /**
   * Use case that stores the selected contact's id after the repository update.
   */
  private final Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider;

  public SelectBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.updateBillingIdSettingsUseCaseProvider = updateBillingIdSettingsUseCaseProvider;
  }

  @Override
  public SelectBillingContactUseCase get() {
    // The order here must match the constructor: dispatchers, repository, settings use case.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get(), updateBillingIdSettingsUseCaseProvider.get());
  }

  /**
   * Static way to build the factory from the three providers.
   */
  public static SelectBillingContactUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider) {
    return new SelectBillingContactUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider, updateBillingIdSettingsUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready values.
   */
  public static SelectBillingContactUseCase newInstance(CoroutineDispatchers dispatchers, BillingContactsRepository billingContactsRepository, UpdateBillingIdSettingsUseCase updateBillingIdSettingsUseCase) {
    return new SelectBillingContactUseCase(dispatchers, billingContactsRepository, updateBillingIdSettingsUseCase);
  }
}
