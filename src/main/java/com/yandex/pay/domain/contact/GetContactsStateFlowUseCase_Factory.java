/*
 * Builds GetContactsStateFlowUseCase for Dagger from a provider of dispatchers and a provider of
 * the contacts repository. create wraps the providers in a factory. get takes one value from each
 * provider and passes them to newInstance, which calls the constructor directly.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsStateFlowUseCase_Factory implements Factory<GetContactsStateFlowUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetContactsStateFlowUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<ContactsRepository> contactsRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetContactsStateFlowUseCase get() {
    // Each call asks both providers again and returns a new use case, so this factory holds no
    // instance of its own.
    return newInstance(dispatchersProvider.get(), contactsRepositoryProvider.get());
  }

  public static GetContactsStateFlowUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetContactsStateFlowUseCase_Factory(dispatchersProvider, contactsRepositoryProvider);
  }

  /**
   * Callers that already hold the dependencies can build the use case here without any provider.
   */
  public static GetContactsStateFlowUseCase newInstance(CoroutineDispatchers dispatchers, ContactsRepository contactsRepository) {
    return new GetContactsStateFlowUseCase(dispatchers, contactsRepository);
  }
}
