/*
 * Builds RefreshContactsUseCase for Dagger from four providers: dispatchers, the contacts
 * repository, the backend contacts call and the contact converter. create and the constructor only
 * store the providers. get draws one value from each provider, in the same order as the use case's
 * constructor parameters, and passes them to newInstance, which calls the constructor directly.
 */
package com.yandex.pay.domain.contact;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.ContactsRepository;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.usecases.contact.BackendGetContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshContactsUseCase_Factory implements Factory<RefreshContactsUseCase> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<BackendGetContactsUseCase> backendGetContactsUseCaseProvider;

  private final Provider<UserContactConverter> userContactConverterProvider;

  /**
   * The providers are only stored here; none is asked for a value until get runs.
   */
  public RefreshContactsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<BackendGetContactsUseCase> backendGetContactsUseCaseProvider, Provider<UserContactConverter> userContactConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.backendGetContactsUseCaseProvider = backendGetContactsUseCaseProvider;
    this.userContactConverterProvider = userContactConverterProvider;
  }

  @Override
  public RefreshContactsUseCase get() {
    // Each call asks all four providers again, so a new use case is built every time; the argument
    // order must match newInstance's parameters.
    return newInstance(dispatchersProvider.get(), contactsRepositoryProvider.get(), backendGetContactsUseCaseProvider.get(), userContactConverterProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same four providers as the constructor.
   */
  public static RefreshContactsUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<BackendGetContactsUseCase> backendGetContactsUseCaseProvider, Provider<UserContactConverter> userContactConverterProvider) {
    return new RefreshContactsUseCase_Factory(dispatchersProvider, contactsRepositoryProvider, backendGetContactsUseCaseProvider, userContactConverterProvider);
  }

  /**
   * Builds the use case straight from ready values, with no providers involved.
   */
  public static RefreshContactsUseCase newInstance(CoroutineDispatchers dispatchers, ContactsRepository contactsRepository, BackendGetContactsUseCase backendGetContactsUseCase, UserContactConverter userContactConverter) {
    return new RefreshContactsUseCase(dispatchers, contactsRepository, backendGetContactsUseCase, userContactConverter);
  }
}
