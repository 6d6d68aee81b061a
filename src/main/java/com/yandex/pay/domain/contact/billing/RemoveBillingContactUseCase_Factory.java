/*
 * Supplies RemoveBillingContactUseCase through Dagger's Factory interface from four providers:
 * dispatchers, the backend delete call, the billing contacts repository and the error converter.
 * The providers are kept at construction and read only in get. get hands their values to
 * newInstance in constructor order, so each call returns a new use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter;
import com.yandex.pay.network.usecases.contact.BackendDeleteContact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveBillingContactUseCase_Factory implements Factory<RemoveBillingContactUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Backend delete call the use case makes first, with the contact's id value.
   */
  private final Provider<BackendDeleteContact> backendDeleteContactProvider;

  /**
   * Repository whose list loses the contact once the backend delete succeeds.
   */
  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  /**
   * Turns a failed backend delete into the error returned to the caller.
   */
  private final Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider;

  public RemoveBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BackendDeleteContact> backendDeleteContactProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.backendDeleteContactProvider = backendDeleteContactProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.contactChangesErrorConverterProvider = contactChangesErrorConverterProvider;
  }

  @Override
  public RemoveBillingContactUseCase get() {
    // Argument order must match the use case constructor: dispatchers, delete call, repository,
    // converter.
    return newInstance(dispatchersProvider.get(), backendDeleteContactProvider.get(), billingContactsRepositoryProvider.get(), contactChangesErrorConverterProvider.get());
  }

  /**
   * Static way to build the factory from the four providers.
   */
  public static RemoveBillingContactUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BackendDeleteContact> backendDeleteContactProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    return new RemoveBillingContactUseCase_Factory(dispatchersProvider, backendDeleteContactProvider, billingContactsRepositoryProvider, contactChangesErrorConverterProvider);
  }

  /**
   * Builds the use case directly from ready values, without providers.
   */
  public static RemoveBillingContactUseCase newInstance(CoroutineDispatchers dispatchers, BackendDeleteContact backendDeleteContact, BillingContactsRepository billingContactsRepository, ContactChangesErrorConverter contactChangesErrorConverter) {
    return new RemoveBillingContactUseCase(dispatchers, backendDeleteContact, billingContactsRepository, contactChangesErrorConverter);
  }
}
