/*
 * Supplies UpdateBillingContactUseCase through Dagger's Factory interface from seven providers,
 * one per constructor argument. The providers are stored at construction and read only inside get.
 * get passes their values to newInstance in constructor order, and newInstance calls the
 * constructor, so each get returns a new use case.
 */
package com.yandex.pay.domain.contact.billing;

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter;
import com.yandex.pay.models.network.converters.UserContactConverter;
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBillingContactUseCase_Factory implements Factory<UpdateBillingContactUseCase> {
  /**
   * Supplies the dispatchers; the use case takes its io dispatcher from them.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Backend call that saves the converted contact and returns the server's version of it.
   */
  private final Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider;

  /**
   * Converter used in both directions: to the backend form before the call and back to the domain
   * form after it.
   */
  private final Provider<UserContactConverter> userContactConverterProvider;

  /**
   * Repository whose matching entry is replaced with the saved contact.
   */
  private final Provider<BillingContactsRepository> billingContactsRepositoryProvider;

  /**
   * Validates the saved contact against the required fields to set its status.
   */
  private final Provider<ValidateContactUseCase> validateContactUseCaseProvider;

  /**
   * Source of the required fields, read on each update.
   */
  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  /**
   * Turns a failed backend update into the error returned to the caller.
   */
  private final Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider;

  /**
   * Only stores the providers; none is read here.
   */
  public UpdateBillingContactUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider, Provider<UserContactConverter> userContactConverterProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<ValidateContactUseCase> validateContactUseCaseProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider, Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.backendUpdateContactUseCaseProvider = backendUpdateContactUseCaseProvider;
    this.userContactConverterProvider = userContactConverterProvider;
    this.billingContactsRepositoryProvider = billingContactsRepositoryProvider;
    this.validateContactUseCaseProvider = validateContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.contactChangesErrorConverterProvider = contactChangesErrorConverterProvider;
  }

  @Override
  public UpdateBillingContactUseCase get() {
    // Arguments follow the constructor's order: dispatchers, backend update, converter,
    // repository, validator, required fields, error converter.
    return newInstance(dispatchersProvider.get(), backendUpdateContactUseCaseProvider.get(), userContactConverterProvider.get(), billingContactsRepositoryProvider.get(), validateContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), contactChangesErrorConverterProvider.get());
  }

  /**
   * Static way to build the factory from the seven providers.
   */
  public static UpdateBillingContactUseCase_Factory create(Provider<CoroutineDispatchers> dispatchersProvider, Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider, Provider<UserContactConverter> userContactConverterProvider, Provider<BillingContactsRepository> billingContactsRepositoryProvider, Provider<ValidateContactUseCase> validateContactUseCaseProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider, Provider<ContactChangesErrorConverter> contactChangesErrorConverterProvider) {
    return new UpdateBillingContactUseCase_Factory(dispatchersProvider, backendUpdateContactUseCaseProvider, userContactConverterProvider, billingContactsRepositoryProvider, validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, contactChangesErrorConverterProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping providers.
   */
  public static UpdateBillingContactUseCase newInstance(CoroutineDispatchers dispatchers, BackendUpdateContactUseCase backendUpdateContactUseCase, UserContactConverter userContactConverter, BillingContactsRepository billingContactsRepository, ValidateContactUseCase validateContactUseCase, GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase, ContactChangesErrorConverter contactChangesErrorConverter) {
    return new UpdateBillingContactUseCase(dispatchers, backendUpdateContactUseCase, userContactConverter, billingContactsRepository, validateContactUseCase, getCurrentRequiredFieldsUseCase, contactChangesErrorConverter);
  }
}
