/*
 * Supplies UserContactsMiddleware to the injector from providers for the auth facade, the contacts
 * repository and the refresh use case. The constructor and create only store them, and get()
 * resolves all three and passes them to newInstance.
 */
package com.yandex.pay.domain.middleware.authtoken;

import com.yandex.pay.data.auth.AuthFacade;
import com.yandex.pay.data.contacts.ContactsRepository;
import com.yandex.pay.domain.contact.RefreshContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserContactsMiddleware_Factory implements Factory<UserContactsMiddleware> {
  private final Provider<AuthFacade> authFacadeProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider;

  /**
   * Nothing is built here; the providers are resolved later, in get().
   */
  public UserContactsMiddleware_Factory(Provider<AuthFacade> authFacadeProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider) {
    this.authFacadeProvider = authFacadeProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.refreshContactsUseCaseProvider = refreshContactsUseCaseProvider;
  }

  @Override
  public UserContactsMiddleware get() {
    // Each call resolves every provider again and returns a new middleware, so reuse within a
    // session has to come from the component.
    return newInstance(authFacadeProvider.get(), contactsRepositoryProvider.get(), refreshContactsUseCaseProvider.get());
  }

  public static UserContactsMiddleware_Factory create(Provider<AuthFacade> authFacadeProvider, Provider<ContactsRepository> contactsRepositoryProvider, Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider) {
    return new UserContactsMiddleware_Factory(authFacadeProvider, contactsRepositoryProvider, refreshContactsUseCaseProvider);
  }

  /**
   * Arguments must keep the constructor order: auth facade, contacts repository, refresh use case.
   */
  public static UserContactsMiddleware newInstance(AuthFacade authFacade, ContactsRepository contactsRepository, RefreshContactsUseCase refreshContactsUseCase) {
    return new UserContactsMiddleware(authFacade, contactsRepository, refreshContactsUseCase);
  }
}
