/*
 * Callers make one instance from nine providers, through create or the constructor. They then call
 * get once per edit screen with that screen's handle. get resolves every provider afresh and hands
 * the results to newInstance, which calls the EditContactViewModel constructor. Nothing is built
 * or fetched before get runs, so a factory can be held long before any edit screen opens.
 */
package com.yandex.pay.presentation.billingcontacts.edit;

import androidx.lifecycle.SavedStateHandle;

import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.navigation.Router;
import com.yandex.pay.domain.contact.ValidateEmailUseCase;
import com.yandex.pay.domain.contact.ValidatePhoneUseCase;
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.metrica.Metrica;

import javax.inject.Provider;

/**
 * Builds EditContactViewModel from its injected providers plus a SavedStateHandle passed in at creation time.
 */
public final class EditContactViewModel_Factory {
  /**
   * The store config and the router feed the BaseViewModel base class.
   */
  private final Provider<YPayStoreConfig> storeConfigProvider;

  private final Provider<Router> routerProvider;

  /**
   * Source of the metrics sender, used for the screen-shown, created, edited and cancelled events.
   */
  private final Provider<Metrica> metricaProvider;

  /**
   * Create and update serve onSaveClick, chosen by whether a contact was passed; remove serves
   * onRemoveClick.
   */
  private final Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider;

  private final Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider;

  private final Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider;

  /**
   * Supplies the billingFields that onSaveClick treats as required.
   */
  private final Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

  /**
   * Email validator, called when the email is required or filled; its result alone decides the
   * EMAIL error.
   */
  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  /**
   * Phone validator, called when the phone is required or filled; its result alone decides the
   * PHONE error.
   */
  private final Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

  /**
   * Stores the providers as given; none is resolved here.
   */
  public EditContactViewModel_Factory(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<Metrica> metricaProvider, Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider, Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider, Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider, Provider<ValidateEmailUseCase> validateEmailUseCaseProvider, Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider) {
    this.storeConfigProvider = storeConfigProvider;
    this.routerProvider = routerProvider;
    this.metricaProvider = metricaProvider;
    this.createBillingContactUseCaseProvider = createBillingContactUseCaseProvider;
    this.removeBillingContactUseCaseProvider = removeBillingContactUseCaseProvider;
    this.updateBillingContactUseCaseProvider = updateBillingContactUseCaseProvider;
    this.getCurrentRequiredFieldsUseCaseProvider = getCurrentRequiredFieldsUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePhoneUseCaseProvider = validatePhoneUseCaseProvider;
  }

  /**
   * Each call fetches from every provider again, so whether ViewModels share a dependency is up to
   * that provider's scope.
   */
  public EditContactViewModel get(SavedStateHandle handle) {
    // The handle goes second and metrica fourth, matching the ViewModel constructor order.
    return newInstance(storeConfigProvider.get(), handle, routerProvider.get(), metricaProvider.get(), createBillingContactUseCaseProvider.get(), removeBillingContactUseCaseProvider.get(), updateBillingContactUseCaseProvider.get(), getCurrentRequiredFieldsUseCaseProvider.get(), validateEmailUseCaseProvider.get(), validatePhoneUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, taking the same nine providers in the same order.
   */
  public static EditContactViewModel_Factory create(Provider<YPayStoreConfig> storeConfigProvider, Provider<Router> routerProvider, Provider<Metrica> metricaProvider, Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider, Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider, Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider, Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider, Provider<ValidateEmailUseCase> validateEmailUseCaseProvider, Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider) {
    return new EditContactViewModel_Factory(storeConfigProvider, routerProvider, metricaProvider, createBillingContactUseCaseProvider, removeBillingContactUseCaseProvider, updateBillingContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, validateEmailUseCaseProvider, validatePhoneUseCaseProvider);
  }

  /**
   * Builds directly from ready instances, with no providers involved.
   */
  public static EditContactViewModel newInstance(YPayStoreConfig storeConfig, SavedStateHandle handle, Router router, Metrica metrica, CreateBillingContactUseCase createBillingContactUseCase, RemoveBillingContactUseCase removeBillingContactUseCase, UpdateBillingContactUseCase updateBillingContactUseCase, GetCurrentRequiredFieldsUseCase getCurrentRequiredFieldsUseCase, ValidateEmailUseCase validateEmailUseCase, ValidatePhoneUseCase validatePhoneUseCase) {
    return new EditContactViewModel(storeConfig, handle, router, metrica, createBillingContactUseCase, removeBillingContactUseCase, updateBillingContactUseCase, getCurrentRequiredFieldsUseCase, validateEmailUseCase, validatePhoneUseCase);
  }
}
