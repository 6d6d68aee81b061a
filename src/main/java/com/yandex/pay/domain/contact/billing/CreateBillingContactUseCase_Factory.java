/*
 * Builds CreateBillingContactUseCase for Dagger from seven providers: dispatchers, the billing
 * contacts repository, the contact converter, the backend create call, the contact validator, the
 * required-fields lookup and the error converter. create and the constructor only store the
 * providers. get draws one value from each provider and passes them to newInstance, which calls
 * the use case's constructor directly. The three paths must keep the same parameter order as the
 * use case's constructor.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBillingContactUseCase_Factory implements Factory<CreateBillingContactUseCase> {
  /**
   * Each field holds a provider, not a value, so a dependency is only resolved when get is called.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  private final Provider<UserContactConverter> userContactConverterProvider;

  private final Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider;

  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  private final Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider;

  /**
   * Storing the providers has no side effect; none of them is asked for a value yet.
   */
  public CreateBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<UserContactConverter> userContactConverterProvider, Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider, Provider<ValidateContactUseCase> validateContactUseCaseProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider, Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.userContactConverterProvider = userContactConverterProvider;
    this.backendCreateContactUseCaseProvider = backendCreateContactUseCaseProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.contactChangesErrorConverterProvider = contactChangesErrorConverterProvider;
  }

  @Override
  public CreateBillingContactUseCase get() {
    // Each call asks all seven providers again and builds a new use case. The order of the
    // arguments is the order newInstance expects, and swapping two of the same type would still
    // compile.
    return newInstance(dispatchersProvider.get(), billingContactsRepositoryProvider.get(), userContactConverterProvider.get(), backendCreateContactUseCaseProvider.get(), validateContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), contactChangesErrorConverterProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same seven providers, in the same order as
   * the constructor.
   */
  public static CreateBillingContactUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<UserContactConverter> userContactConverterProvider, Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider, Provider<ValidateContactUseCase> validateContactUseCaseProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider, Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    return new CreateBillingContactUseCase_Factory(dispatchersProvider, billingContactsRepositoryProvider, userContactConverterProvider, backendCreateContactUseCaseProvider, validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, contactChangesErrorConverterProvider);
  }

  /**
   * Builds the use case directly from ready values, for callers that hold them without providers.
   */
  public static CreateBillingContactUseCase newInstance(CoroutineDispatchers dispatchers, BillingContactsRepository billingContactsRepository, UserContactConverter userContactConverter, BackendCreateContactUseCase backendCreateContactUseCase, ValidateContactUseCase validateContactUseCase, GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase, ContactChangesErrorConverter contactChangesErrorConverter) {
    return new CreateBillingContactUseCase(dispatchers, billingContactsRepository, userContactConverter, backendCreateContactUseCase, validateContactUseCase, getCurrentRequiredFieldsUseCase, contactChangesErrorConverter);
  }
}
