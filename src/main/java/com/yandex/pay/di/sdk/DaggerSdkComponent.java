/*
 * Builds the payment SDK's object graph as nested Dagger components. The levels are an SDK-wide
 * root built from an Android Context, a session level built from a YPayConfig, a button level and
 * an activity level built under a session, and nine screen components built under an activity.
 * Each level keeps javax.inject Providers as fields, filled in its initialize method, and children
 * read their parents' provider fields directly, so an object scoped at a parent level is shared by
 * everything beneath it. Providers wrapped in DoubleCheck make their object on the first get and
 * return that same object afterwards; the rest build a new object on each get. Building a
 * component mostly links providers together; services are made when an accessor such as
 * getPaymentSessionFacade, getSessionLifecycleObserver or a ViewModel factory getter pulls them
 * through the chain. Callers must go root, then session, then button or activity, then screen,
 * because each factory needs its parent component instances.
 */
package com.yandex.pay.di.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import coil.ImageLoader;

import com.yandex.authsdk.YandexAuthSdk;
import com.yandex.metrica.IReporter;
import com.yandex.pay.MerchantData;
import com.yandex.pay.PaymentData;
import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineDispatchers;
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineDispatchers_Factory;
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineScopes;
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineScopes_Factory;
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig;
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig_Factory;
import com.yandex.pay.data.auth.AuthFacadeImpl;
import com.yandex.pay.data.auth.AuthFacadeImpl_Factory;
import com.yandex.pay.data.auth.AuthTokenFileCache;
import com.yandex.pay.data.auth.AuthTokenFileCache_Factory;
import com.yandex.pay.data.auth.AuthTokenMemoryCache;
import com.yandex.pay.data.auth.AuthTokenMemoryCache_Factory;
import com.yandex.pay.data.auth.AuthTokenRepository;
import com.yandex.pay.data.auth.AuthTokenRepository_Factory;
import com.yandex.pay.data.cards.UserCardsRepository;
import com.yandex.pay.data.cards.UserCardsRepository_Factory;
import com.yandex.pay.data.cashback.ButtonCashbackRepository;
import com.yandex.pay.data.cashback.ButtonCashbackRepository_Factory;
import com.yandex.pay.data.cashback.CashbackRepository;
import com.yandex.pay.data.cashback.CashbackRepository_Factory;
import com.yandex.pay.data.contacts.BillingContactsRepository;
import com.yandex.pay.data.contacts.BillingContactsRepository_Factory;
import com.yandex.pay.data.contacts.ContactsRepository;
import com.yandex.pay.data.contacts.ContactsRepository_Factory;
import com.yandex.pay.data.flags.AppFlagsFileCache;
import com.yandex.pay.data.flags.AppFlagsFileCache_Factory;
import com.yandex.pay.data.flags.AppFlagsRepository;
import com.yandex.pay.data.flags.AppFlagsRepository_Factory;
import com.yandex.pay.data.order.RequiredFieldsRepository;
import com.yandex.pay.data.order.RequiredFieldsRepository_Factory;
import com.yandex.pay.data.payment.PaymentResultRepository;
import com.yandex.pay.data.payment.PaymentResultRepository_Factory;
import com.yandex.pay.data.paymentsheet.PaymentSheetMemoryCache;
import com.yandex.pay.data.paymentsheet.PaymentSheetMemoryCache_Factory;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository;
import com.yandex.pay.data.paymentsheet.PaymentSheetRepository_Factory;
import com.yandex.pay.data.session.EventsHandler;
import com.yandex.pay.data.session.EventsHandler_Factory;
import com.yandex.pay.data.session.PaymentSessionFacade;
import com.yandex.pay.data.session.PaymentSessionFacade_Factory;
import com.yandex.pay.data.session.SessionLifecycleObserver;
import com.yandex.pay.data.session.SessionLifecycleObserver_Factory;
import com.yandex.pay.data.settings.UserSettingsRepository;
import com.yandex.pay.data.settings.UserSettingsRepository_Factory;
import com.yandex.pay.data.trust.TrustEnvironmentRepository;
import com.yandex.pay.data.user.UserAvatarLoader;
import com.yandex.pay.data.user.UserAvatarLoader_Factory;
import com.yandex.pay.data.user.UserDetailsRepository;
import com.yandex.pay.data.user.UserDetailsRepository_Factory;
import com.yandex.pay.di.activity.ActivityScopeModule_Companion_ProvidesPayFlowFactory;
import com.yandex.pay.di.activity.YPayActivityComponent;
import com.yandex.pay.di.auth.AuthComponent;
import com.yandex.pay.di.auth.AuthModule_ProvideAuthSdkFactory;
import com.yandex.pay.di.billingcontacts.BillingContactListComponent;
import com.yandex.pay.di.cardbinding.CardBindingComponent;
import com.yandex.pay.di.cardbinding.CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory;
import com.yandex.pay.di.cardbinding.CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory;
import com.yandex.pay.di.cardlist.CardListComponent;
import com.yandex.pay.di.cashbackinfo.CashbackInfoComponent;
import com.yandex.pay.di.externallink.ExternalLinkComponent;
import com.yandex.pay.di.onboarding.LoginOnBoardingComponent;
import com.yandex.pay.di.payment.PaymentComponent;
import com.yandex.pay.di.payment.PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory;
import com.yandex.pay.di.session.NetworkModule_Companion_ProvideOkHttpClientFactory;
import com.yandex.pay.di.session.NetworkModule_Companion_ProvideYPayApiEnvironmentFactory;
import com.yandex.pay.di.session.SessionComponent;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideMerchantDataFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideSessionIdFactory;
import com.yandex.pay.di.session.SessionModule_Companion_ProvideSharedPreferencesFactory;
import com.yandex.pay.di.webview.CheckoutWebViewComponent;
import com.yandex.pay.di.ypaybutton.YPayButtonComponent;
import com.yandex.pay.domain.auth.AuthResultContract;
import com.yandex.pay.domain.auth.AuthResultContract_Factory;
import com.yandex.pay.domain.cardbinding.CardBindingInteractor;
import com.yandex.pay.domain.cardbinding.CardBindingInteractor_Factory;
import com.yandex.pay.domain.cardbinding.CardBindingProcessor;
import com.yandex.pay.domain.cardbinding.CardBindingProcessor_Factory;
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase;
import com.yandex.pay.domain.cardbinding.CheckCardBindingUseCase_Factory;
import com.yandex.pay.domain.cardbinding.EncryptCardDataUseCase;
import com.yandex.pay.domain.cardbinding.EncryptCardDataUseCase_Factory;
import com.yandex.pay.domain.cardbinding.NewCardBindingUseCase;
import com.yandex.pay.domain.cardbinding.NewCardBindingUseCase_Factory;
import com.yandex.pay.domain.cardbinding.SyncCardUseCase;
import com.yandex.pay.domain.cardbinding.SyncCardUseCase_Factory;
import com.yandex.pay.domain.cardbinding.VerifyCardBindingUseCase;
import com.yandex.pay.domain.cardbinding.VerifyCardBindingUseCase_Factory;
import com.yandex.pay.domain.cards.AddCardUseCase;
import com.yandex.pay.domain.cards.AddCardUseCase_Factory;
import com.yandex.pay.domain.cards.GetCardsStateUseCase;
import com.yandex.pay.domain.cards.GetCardsStateUseCase_Factory;
import com.yandex.pay.domain.cards.GetCardsUseCase;
import com.yandex.pay.domain.cards.GetCardsUseCase_Factory;
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase;
import com.yandex.pay.domain.cards.GetCurrentCardsSizeUseCase_Factory;
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase;
import com.yandex.pay.domain.cards.GetCurrentDefaultCardUseCase_Factory;
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase;
import com.yandex.pay.domain.cards.GetDefaultCardStateUseCase_Factory;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase;
import com.yandex.pay.domain.cards.GetDefaultCardUseCase_Factory;
import com.yandex.pay.domain.cards.SelectCardUseCase;
import com.yandex.pay.domain.cards.SelectCardUseCase_Factory;
import com.yandex.pay.domain.cards.UpdateCardsInitiator;
import com.yandex.pay.domain.cards.UpdateCardsInitiator_Factory;
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase;
import com.yandex.pay.domain.cashback.ButtonCashbackUseCase_Factory;
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase;
import com.yandex.pay.domain.cashback.GetCashbackLimitsUseCase_Factory;
import com.yandex.pay.domain.cashback.GetCashbackUseCase;
import com.yandex.pay.domain.cashback.GetCashbackUseCase_Factory;
import com.yandex.pay.domain.contact.GetContactsStateFlowUseCase;
import com.yandex.pay.domain.contact.GetContactsStateFlowUseCase_Factory;
import com.yandex.pay.domain.contact.RefreshContactsUseCase;
import com.yandex.pay.domain.contact.RefreshContactsUseCase_Factory;
import com.yandex.pay.domain.contact.ValidateContactUseCase;
import com.yandex.pay.domain.contact.ValidateContactUseCase_Factory;
import com.yandex.pay.domain.contact.ValidateEmailUseCase;
import com.yandex.pay.domain.contact.ValidateEmailUseCase_Factory;
import com.yandex.pay.domain.contact.ValidatePhoneUseCase;
import com.yandex.pay.domain.contact.ValidatePhoneUseCase_Factory;
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.CreateBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase;
import com.yandex.pay.domain.contact.billing.GetBillingContactsFlowUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetBillingContactsStateFlowUseCase;
import com.yandex.pay.domain.contact.billing.GetBillingContactsStateFlowUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetCurrentBillingContactsSizeUseCase;
import com.yandex.pay.domain.contact.billing.GetCurrentBillingContactsSizeUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetCurrentSelectedBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.GetCurrentSelectedBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetOwnerServiceUseCase;
import com.yandex.pay.domain.contact.billing.GetOwnerServiceUseCase_Factory;
import com.yandex.pay.domain.contact.billing.GetSelectedBillingContactFlowUseCase;
import com.yandex.pay.domain.contact.billing.GetSelectedBillingContactFlowUseCase_Factory;
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase;
import com.yandex.pay.domain.contact.billing.IsBillingContactMutableUseCase_Factory;
import com.yandex.pay.domain.contact.billing.IsBillingContactRequiredUseCase;
import com.yandex.pay.domain.contact.billing.IsBillingContactRequiredUseCase_Factory;
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.RemoveBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.SelectBillingContactUseCase_Factory;
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase;
import com.yandex.pay.domain.contact.billing.UpdateBillingContactUseCase_Factory;
import com.yandex.pay.domain.flags.SetLegalFlagUseCase;
import com.yandex.pay.domain.flags.SetLegalFlagUseCase_Factory;
import com.yandex.pay.domain.flags.ShowLegalUseCase;
import com.yandex.pay.domain.flags.ShowLegalUseCase_Factory;
import com.yandex.pay.domain.middleware.AppFlagsMiddleware;
import com.yandex.pay.domain.middleware.AppFlagsMiddleware_Factory;
import com.yandex.pay.domain.middleware.Middleware;
import com.yandex.pay.domain.middleware.MiddlewareBinder;
import com.yandex.pay.domain.middleware.MiddlewareBinder_Factory;
import com.yandex.pay.domain.middleware.TriggerUpdateMiddleware;
import com.yandex.pay.domain.middleware.TriggerUpdateMiddleware_Factory;
import com.yandex.pay.domain.middleware.UpdateBillingContactsMiddleware;
import com.yandex.pay.domain.middleware.UpdateBillingContactsMiddleware_Factory;
import com.yandex.pay.domain.middleware.UpdateCardsMiddleware;
import com.yandex.pay.domain.middleware.UpdateCardsMiddleware_Factory;
import com.yandex.pay.domain.middleware.UpdateSettingsMiddleware;
import com.yandex.pay.domain.middleware.UpdateSettingsMiddleware_Factory;
import com.yandex.pay.domain.middleware.authtoken.UserContactsMiddleware;
import com.yandex.pay.domain.middleware.authtoken.UserContactsMiddleware_Factory;
import com.yandex.pay.domain.middleware.authtoken.UserDetailsMiddleware;
import com.yandex.pay.domain.middleware.authtoken.UserDetailsMiddleware_Factory;
import com.yandex.pay.domain.middleware.authtoken.UserSettingsMiddleware;
import com.yandex.pay.domain.middleware.authtoken.UserSettingsMiddleware_Factory;
import com.yandex.pay.domain.onboarding.GetOnBoardingDetailsUseCase;
import com.yandex.pay.domain.onboarding.GetOnBoardingDetailsUseCase_Factory;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase;
import com.yandex.pay.domain.order.GetCurrentRequiredFieldsUseCase_Factory;
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase;
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase_Factory;
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase;
import com.yandex.pay.domain.paymentsheet.CreatePaymentSheetUseCase_Factory;
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase;
import com.yandex.pay.domain.paymentsheet.GetPaymentDetailsUseCase_Factory;
import com.yandex.pay.domain.session.FormIdGenerator;
import com.yandex.pay.domain.session.FormIdGenerator_Factory;
import com.yandex.pay.domain.session.FormIdHolder;
import com.yandex.pay.domain.session.FormIdHolder_Factory;
import com.yandex.pay.domain.session.SessionIdGenerator;
import com.yandex.pay.domain.session.SessionIdGenerator_Factory;
import com.yandex.pay.domain.settings.AwaitSettingsUseCase;
import com.yandex.pay.domain.settings.AwaitSettingsUseCase_Factory;
import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase;
import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase_Factory;
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase;
import com.yandex.pay.domain.settings.UpdateBillingIdSettingsUseCase_Factory;
import com.yandex.pay.domain.settings.UpdateCardIdSettingsUseCase;
import com.yandex.pay.domain.settings.UpdateCardIdSettingsUseCase_Factory;
import com.yandex.pay.domain.transaction.PaymentInteractor;
import com.yandex.pay.domain.transaction.PaymentInteractor_Factory;
import com.yandex.pay.domain.transaction.PaymentProcessor;
import com.yandex.pay.domain.transaction.PaymentProcessor_Factory;
import com.yandex.pay.domain.user.GetUserAvatarUseCase;
import com.yandex.pay.domain.user.GetUserAvatarUseCase_Factory;
import com.yandex.pay.domain.user.GetUserDetailsUseCase;
import com.yandex.pay.domain.user.GetUserDetailsUseCase_Factory;
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase;
import com.yandex.pay.domain.web.CheckoutUrlGenerationUseCase_Factory;
import com.yandex.pay.domain.web.WebMessageHandler;
import com.yandex.pay.domain.web.WebMessageHandler_Factory;
import com.yandex.pay.metrica.BoltTypeHolder;
import com.yandex.pay.metrica.BoltTypeHolder_Factory;
import com.yandex.pay.metrica.MetricaImpl;
import com.yandex.pay.metrica.MetricaImpl_Factory;
import com.yandex.pay.metrica.RequestsLoggerImpl;
import com.yandex.pay.metrica.RequestsLoggerImpl_Factory;
import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl;
import com.yandex.pay.models.domain.SessionId;
import com.yandex.pay.models.domain.TrustApiBaseUrl;
import com.yandex.pay.models.network.NetworkName;
import com.yandex.pay.models.network.converters.AgentConverter;
import com.yandex.pay.models.network.converters.AgentConverter_Factory;
import com.yandex.pay.models.network.converters.AuthMethodConverter_Factory;
import com.yandex.pay.models.network.converters.BankLogosConverter_Factory;
import com.yandex.pay.models.network.converters.CardNetworkConverter_Factory;
import com.yandex.pay.models.network.converters.CartConverter;
import com.yandex.pay.models.network.converters.CartConverter_Factory;
import com.yandex.pay.models.network.converters.CartItemQuantityConverter_Factory;
import com.yandex.pay.models.network.converters.CartItemsConverter;
import com.yandex.pay.models.network.converters.CartItemsConverter_Factory;
import com.yandex.pay.models.network.converters.CartTotalConverter_Factory;
import com.yandex.pay.models.network.converters.CashbackRequestConverter_Factory;
import com.yandex.pay.models.network.converters.CashbackResponseConverter_Factory;
import com.yandex.pay.models.network.converters.ContactChangesErrorConverter_Factory;
import com.yandex.pay.models.network.converters.CouponsConverter_Factory;
import com.yandex.pay.models.network.converters.DiscountsConverter_Factory;
import com.yandex.pay.models.network.converters.MarkQuantityConverter_Factory;
import com.yandex.pay.models.network.converters.MeasurementsConverter_Factory;
import com.yandex.pay.models.network.converters.OrderDetailsConverter;
import com.yandex.pay.models.network.converters.OrderDetailsConverter_Factory;
import com.yandex.pay.models.network.converters.OrderRequiredFieldsConverter_Factory;
import com.yandex.pay.models.network.converters.PaymentCartConverter;
import com.yandex.pay.models.network.converters.PaymentCartConverter_Factory;
import com.yandex.pay.models.network.converters.PaymentsOperatorConverter_Factory;
import com.yandex.pay.models.network.converters.ProductsListConverter_Factory;
import com.yandex.pay.models.network.converters.ReceiptConverter;
import com.yandex.pay.models.network.converters.ReceiptConverter_Factory;
import com.yandex.pay.models.network.converters.SupplierConverter_Factory;
import com.yandex.pay.models.network.converters.TransferOperatorConverter_Factory;
import com.yandex.pay.models.network.converters.UserCardConverter;
import com.yandex.pay.models.network.converters.UserCardConverter_Factory;
import com.yandex.pay.models.network.converters.UserContactConverter_Factory;
import com.yandex.pay.models.network.converters.UserSettingsConverter_Factory;
import com.yandex.pay.models.network.converters.WebPaymentSheetConverter_Factory;
import com.yandex.pay.models.presentation.common.PayFlow;
import com.yandex.pay.navigation.YPayIntentFactory;
import com.yandex.pay.navigation.YPayIntentFactory_Factory;
import com.yandex.pay.navigation.YPayRouter;
import com.yandex.pay.navigation.YPayRouter_Factory;
import com.yandex.pay.network.Network;
import com.yandex.pay.network.NetworkFacade;
import com.yandex.pay.network.NetworkFacade_Factory;
import com.yandex.pay.network.SSLContextCreator;
import com.yandex.pay.network.base.YPayApiImpl;
import com.yandex.pay.network.base.YPayApiImpl_Factory;
import com.yandex.pay.network.base.YPayNetwork;
import com.yandex.pay.network.base.YPayNetwork_Factory;
import com.yandex.pay.network.connectivity.ConnectionProviderImpl;
import com.yandex.pay.network.connectivity.ConnectionProviderImpl_Factory;
import com.yandex.pay.network.interceptors.AuthInterceptor;
import com.yandex.pay.network.interceptors.AuthInterceptor_Factory;
import com.yandex.pay.network.interceptors.FormIdInterceptor;
import com.yandex.pay.network.interceptors.FormIdInterceptor_Factory;
import com.yandex.pay.network.interceptors.SessionIdInterceptor;
import com.yandex.pay.network.interceptors.SessionIdInterceptor_Factory;
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl;
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl_Factory;
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork;
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork_Factory;
import com.yandex.pay.network.polling.PollingOptions;
import com.yandex.pay.network.serializers.KotlinSerializer;
import com.yandex.pay.network.serializers.KotlinSerializer_Factory;
import com.yandex.pay.network.trust.TrustApiImpl;
import com.yandex.pay.network.trust.TrustApiImpl_Factory;
import com.yandex.pay.network.trust.TrustNetwork;
import com.yandex.pay.network.trust.TrustNetwork_Factory;
import com.yandex.pay.network.usecases.BackendGetBankLogosUseCase;
import com.yandex.pay.network.usecases.BackendGetBankLogosUseCase_Factory;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase;
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase_Factory;
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase;
import com.yandex.pay.network.usecases.BackendGetCashbackUseCase_Factory;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase;
import com.yandex.pay.network.usecases.BackendGetUserDetailsUseCase_Factory;
import com.yandex.pay.network.usecases.BackendRenderUseCase;
import com.yandex.pay.network.usecases.BackendRenderUseCase_Factory;
import com.yandex.pay.network.usecases.BackendUpdateSettingsUseCase;
import com.yandex.pay.network.usecases.BackendUpdateSettingsUseCase_Factory;
import com.yandex.pay.network.usecases.CheckTrxUseCase;
import com.yandex.pay.network.usecases.CheckTrxUseCase_Factory;
import com.yandex.pay.network.usecases.CreateOrderUseCase;
import com.yandex.pay.network.usecases.CreateOrderUseCase_Factory;
import com.yandex.pay.network.usecases.StartTrxUseCase;
import com.yandex.pay.network.usecases.StartTrxUseCase_Factory;
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase;
import com.yandex.pay.network.usecases.contact.BackendCreateContactUseCase_Factory;
import com.yandex.pay.network.usecases.contact.BackendDeleteContact;
import com.yandex.pay.network.usecases.contact.BackendDeleteContact_Factory;
import com.yandex.pay.network.usecases.contact.BackendGetContactsUseCase;
import com.yandex.pay.network.usecases.contact.BackendGetContactsUseCase_Factory;
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase;
import com.yandex.pay.network.usecases.contact.BackendUpdateContactUseCase_Factory;
import com.yandex.pay.network.usecases.user.BackendGetUserCardsUseCase;
import com.yandex.pay.network.usecases.user.BackendGetUserCardsUseCase_Factory;
import com.yandex.pay.network.usecases.user.BackendGetUserSettingsUseCase;
import com.yandex.pay.network.usecases.user.BackendGetUserSettingsUseCase_Factory;
import com.yandex.pay.presentation.YPayActivityViewModel;
import com.yandex.pay.presentation.YPayActivityViewModel_Factory;
import com.yandex.pay.presentation.YPayActivityViewModel_Factory_Impl;
import com.yandex.pay.presentation.addcard.AddCardViewModel;
import com.yandex.pay.presentation.addcard.AddCardViewModel_Factory;
import com.yandex.pay.presentation.addcard.AddCardViewModel_Factory_Impl;
import com.yandex.pay.presentation.addcard.CardNetworkPatternDictionary;
import com.yandex.pay.presentation.addcard.CardNetworkPatternDictionary_Factory;
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker;
import com.yandex.pay.presentation.addcard.CardNetworkWithPatternChecker_Factory;
import com.yandex.pay.presentation.addcard.CardNumberFormatter;
import com.yandex.pay.presentation.addcard.CardNumberFormatter_Factory;
import com.yandex.pay.presentation.addcard.ExpirationDateFormatter;
import com.yandex.pay.presentation.addcard.ExpirationDateFormatter_Factory;
import com.yandex.pay.presentation.addcard.ExpirationDateParser;
import com.yandex.pay.presentation.addcard.ExpirationDateParser_Factory;
import com.yandex.pay.presentation.addcard.NetworkImageFacade;
import com.yandex.pay.presentation.addcard.NetworkImageFacade_Factory;
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel;
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel_Factory;
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackViewModel_Factory_Impl;
import com.yandex.pay.presentation.addcard.validators.CvvLengthValidator;
import com.yandex.pay.presentation.addcard.validators.CvvLengthValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.ExpiryDateNonEmptyValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.ExpiryDateValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.LuhnValidator;
import com.yandex.pay.presentation.addcard.validators.LuhnValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.NumberLengthValidator;
import com.yandex.pay.presentation.addcard.validators.NumberLengthValidator_Factory;
import com.yandex.pay.presentation.addcard.validators.ValidationFacade;
import com.yandex.pay.presentation.addcard.validators.ValidationFacade_Factory;
import com.yandex.pay.presentation.auth.AuthViewModel;
import com.yandex.pay.presentation.auth.AuthViewModel_Factory;
import com.yandex.pay.presentation.auth.AuthViewModel_Factory_Impl;
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel;
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel_Factory;
import com.yandex.pay.presentation.billingcontacts.BillingContactListViewModel_Factory_Impl;
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel;
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel_Factory;
import com.yandex.pay.presentation.billingcontacts.edit.EditContactViewModel_Factory_Impl;
import com.yandex.pay.presentation.cardlist.CardListViewModel;
import com.yandex.pay.presentation.cardlist.CardListViewModel_Factory;
import com.yandex.pay.presentation.cardlist.CardListViewModel_Factory_Impl;
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel;
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel_Factory;
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoViewModel_Factory_Impl;
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel;
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel_Factory;
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewViewModel_Factory_Impl;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSResultHandler;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel_Factory;
import com.yandex.pay.presentation.confirm3ds.Confirm3DSViewModel_Factory_Impl;
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel;
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel_Factory;
import com.yandex.pay.presentation.externallink.ExternalLinkViewModel_Factory_Impl;
import com.yandex.pay.presentation.onboarding.LoginOnBoardingViewModel;
import com.yandex.pay.presentation.onboarding.LoginOnBoardingViewModel_Factory;
import com.yandex.pay.presentation.onboarding.LoginOnBoardingViewModel_Factory_Impl;
import com.yandex.pay.presentation.payment.FinishPaymentHandler;
import com.yandex.pay.presentation.payment.FinishPaymentHandler_Factory;
import com.yandex.pay.presentation.payment.PaymentViewModel;
import com.yandex.pay.presentation.payment.PaymentViewModel_Factory;
import com.yandex.pay.presentation.payment.PaymentViewModel_Factory_Impl;
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel;
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel_Factory;
import com.yandex.pay.presentation.paymentresult.PaymentResultViewModel_Factory_Impl;
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost;
import com.yandex.pay.presentation.ypaybutton.YPayButtonStoreHost_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holds the graph classes; the private constructor stops instantiation, so the graph is reached
 * only through the static factory method.
 */
public final class DaggerSdkComponent {
  private DaggerSdkComponent() {
  }

  /**
   * Returns a new stateless Factory per call. Each create on it builds a separate root, and two
   * roots share none of their SDK-scoped singletons such as the image loader, reporter,
   * dispatchers or serializer.
   */
  public static SdkComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SdkComponent.Factory {
    @Override
    public SdkComponent create(Context context) {
      // Preconditions.checkNotNull throws a NullPointerException on a null context here, before
      // any provider can capture it.
      Preconditions.checkNotNull(context);
      return new SdkComponentImpl(context);
    }
  }

  /**
   * Root level that owns the SDK-wide singletons: session facade, image loader, metrics reporter,
   * coroutine dispatchers and scopes, connection provider, SSL context creator, serializer, both
   * base URLs, polling options and store config. Its private fields are readable by the other
   * nested classes of this file under Java's rules for members of nested classes, which is how
   * every lower level reaches them without accessor methods.
   */
  private static final class SdkComponentImpl implements SdkComponent {
    /**
     * Reference to this same object, handed to child factories so they can read this root's
     * provider fields.
     */
    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Provider of the Context given to create. Lower levels use it for shared preferences,
     * metrics, the avatar loader, the auth SDK and the card binding environment.
     */
    private Provider<Context> contextProvider;

    private Provider<PaymentSessionFacade> paymentSessionFacadeProvider;

    /**
     * Unscoped: each get on this provider builds a new SessionComponentFactory bound to this root.
     */
    private Provider<SessionComponent.Factory> sessionComponentFactoryProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<IReporter> providesReporterProvider;

    private Provider<YPayCoroutineDispatchers> yPayCoroutineDispatchersProvider;

    private Provider<YPayCoroutineScopes> yPayCoroutineScopesProvider;

    private Provider<ConnectionProviderImpl> connectionProviderImplProvider;

    private Provider<SSLContextCreator> provideSslContextCreatorProvider;

    private Provider<KotlinSerializer> kotlinSerializerProvider;

    private Provider<TrustApiBaseUrl> provideTrustApiBaseUrlProvider;

    private Provider<MobilePaymentApiBaseUrl> provideMobilePaymentApiBaseUrlProvider;

    private Provider<PollingOptions> providePollingOptionsProvider;

    private Provider<YPayStoreConfig> yPayStoreConfigProvider;

    private SdkComponentImpl(Context contextParam) {

      // initialize runs inside the constructor, so every provider field is set before any accessor
      // on this component can be called.
      initialize(contextParam);
    }

    private void initialize(final Context contextParam) {
      // Must be assigned before the facade provider below, because
      // PaymentSessionFacade_Factory.create keeps the provider reference it is given; with the
      // lines swapped the facade factory would capture null.
      this.sessionComponentFactoryProvider = new Provider<SessionComponent.Factory>() {
        @Override
        public SessionComponent.Factory get() {
          return new SessionComponentFactory(sdkComponentImpl);
        }
      };
      // The facade is a root singleton and receives a provider rather than a factory, so no
      // SessionComponent.Factory exists until the facade calls get, and each such get returns a
      // new factory object bound to this root.
      this.paymentSessionFacadeProvider = DoubleCheck.provider(PaymentSessionFacade_Factory.create(sessionComponentFactoryProvider));
      // Wraps the context so it can be passed wherever a provider is needed; every get returns the
      // same Context object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Image loader and reporter are made once per root from the context, so every session and
      // screen under this root uses the same two objects.
      this.provideImageLoaderProvider = DoubleCheck.provider(SdkModule_Companion_ProvideImageLoaderFactory.create(contextProvider));
      this.providesReporterProvider = DoubleCheck.provider(MetricaModule_Companion_ProvidesReporterFactory.create(contextProvider));
      // Dispatchers are assigned before the scopes because the scopes factory captures this
      // provider; both are root singletons, so every lower level shares one dispatcher object and
      // one scopes object.
      this.yPayCoroutineDispatchersProvider = DoubleCheck.provider(YPayCoroutineDispatchers_Factory.create());
      this.yPayCoroutineScopesProvider = DoubleCheck.provider(YPayCoroutineScopes_Factory.create(yPayCoroutineDispatchersProvider));
      // One connection provider per root; NetworkFacade, the activity ViewModel and the payment
      // ViewModel all receive this same object.
      this.connectionProviderImplProvider = DoubleCheck.provider(ConnectionProviderImpl_Factory.create(contextProvider));
      // The SSL context creator, serializer, the two base URLs and the polling options take no
      // session input, so they are made once per root even though every session's network stack
      // consumes them.
      this.provideSslContextCreatorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideSslContextCreatorFactory.create());
      this.kotlinSerializerProvider = DoubleCheck.provider(KotlinSerializer_Factory.create());
      this.provideTrustApiBaseUrlProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideTrustApiBaseUrlFactory.create(contextProvider));
      this.provideMobilePaymentApiBaseUrlProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideMobilePaymentApiBaseUrlFactory.create(contextProvider));
      this.providePollingOptionsProvider = DoubleCheck.provider(NetworkModule_Companion_ProvidePollingOptionsFactory.create());
      // Store config joins the root's scopes and dispatchers. The raw Provider casts pass
      // providers of the concrete classes where the factory declares other type arguments; the
      // cast is unchecked, so a type that did not fit would surface only when get is called.
      this.yPayStoreConfigProvider = DoubleCheck.provider(YPayStoreConfig_Factory.create((Provider) yPayCoroutineScopesProvider, (Provider) yPayCoroutineDispatchersProvider));
    }

    @Override
    public PaymentSessionFacade getPaymentSessionFacade() {
      // The first call creates the facade, which in turn holds the session factory provider; later
      // calls return that same facade.
      return paymentSessionFacadeProvider.get();
    }

    @Override
    public ImageLoader getImageLoader() {
      // Returns the root's single image loader, created from the context on the first call.
      return provideImageLoaderProvider.get();
    }

    /**
     * Unlike the sessionComponentFactoryProvider path, this does not go through the facade. Each
     * call returns a new factory, and every component it creates is a fresh session graph.
     */
    @Override
    public SessionComponent.Factory sessionComponentFactory() {
      // The new factory holds only this root, so sessions it creates share root singletons but
      // build their own session-scoped objects.
      return new SessionComponentFactory(sdkComponentImpl);
    }
  }

  /**
   * Links a root to a new session level. It holds nothing but the root reference, so one instance
   * can build several independent sessions.
   */
  private static final class SessionComponentFactory implements SessionComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private SessionComponentFactory(SdkComponentImpl sdkComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
    }

    @Override
    public SessionComponent create(YPayConfig configParam) {
      // A null config throws here, before any session provider captures it.
      Preconditions.checkNotNull(configParam);
      return new SessionComponentImpl(sdkComponentImpl, configParam);
    }
  }

  /**
   * Session level: everything scoped here lives as long as this object, including merchant data,
   * session and form ids, metrics, auth token storage, the HTTP client, the three networks, the
   * API implementations, the repositories and eight middlewares. Two sessions under one root share
   * the root's objects and none of these.
   */
  private static final class SessionComponentImpl implements SessionComponent {
    /**
     * Self reference passed to the button and activity factories so they can read this session's
     * provider fields.
     */
    private final SessionComponentImpl sessionComponentImpl = this;

    /**
     * Parent root, read for the context, dispatchers, scopes, serializer, base URLs and store
     * config.
     */
    private final SdkComponentImpl sdkComponentImpl;

    private Provider<YPayConfig> configProvider;

    private Provider<YPayIntentFactory> yPayIntentFactoryProvider;

    private Provider<MerchantData> provideMerchantDataProvider;

    private Provider<SessionIdGenerator> sessionIdGeneratorProvider;

    private Provider<SessionId> provideSessionIdProvider;

    private Provider<FormIdGenerator> formIdGeneratorProvider;

    private Provider<FormIdHolder> formIdHolderProvider;

    private Provider<BoltTypeHolder> boltTypeHolderProvider;

    private Provider<MetricaImpl> metricaImplProvider;

    private Provider<AuthTokenMemoryCache> authTokenMemoryCacheProvider;

    private Provider<YPayApiEnvironment> provideYPayApiEnvironmentProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AuthTokenFileCache> authTokenFileCacheProvider;

    private Provider<AuthTokenRepository> authTokenRepositoryProvider;

    private Provider<AuthFacadeImpl> authFacadeImplProvider;

    private Provider<UserCardsRepository> userCardsRepositoryProvider;

    private Provider<UpdateCardsInitiator> updateCardsInitiatorProvider;

    private Provider<TriggerUpdateMiddleware> triggerUpdateMiddlewareProvider;

    private Provider<UserDetailsRepository> userDetailsRepositoryProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

    private Provider<FormIdInterceptor> formIdInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<YPayNetwork> yPayNetworkProvider;

    private Provider<TrustNetwork> trustNetworkProvider;

    private Provider<MobilePaymentNetwork> mobilePaymentNetworkProvider;

    private Provider<Map<NetworkName, Network>> mapOfNetworkNameAndNetworkProvider;

    private Provider<NetworkFacade> networkFacadeProvider;

    private Provider<RequestsLoggerImpl> requestsLoggerImplProvider;

    private Provider<YPayApiImpl> yPayApiImplProvider;

    private Provider<AppFlagsFileCache> appFlagsFileCacheProvider;

    private Provider<AppFlagsRepository> appFlagsRepositoryProvider;

    private Provider<UserAvatarLoader> userAvatarLoaderProvider;

    private Provider<BackendGetUserDetailsUseCase> backendGetUserDetailsUseCaseProvider;

    private Provider<UserDetailsMiddleware> userDetailsMiddlewareProvider;

    private Provider<AppFlagsMiddleware> appFlagsMiddlewareProvider;

    private Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    private Provider<BackendGetUserSettingsUseCase> backendGetUserSettingsUseCaseProvider;

    private Provider<UserSettingsMiddleware> userSettingsMiddlewareProvider;

    private Provider<ContactsRepository> contactsRepositoryProvider;

    private Provider<BackendGetContactsUseCase> backendGetContactsUseCaseProvider;

    private Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider;

    private Provider<UserContactsMiddleware> userContactsMiddlewareProvider;

    private Provider<BackendGetUserCardsUseCase> backendGetUserCardsUseCaseProvider;

    private Provider<BackendGetBankLogosUseCase> backendGetBankLogosUseCaseProvider;

    private Provider<AwaitSettingsUseCase> awaitSettingsUseCaseProvider;

    private Provider<GetSettingsStateFlowUseCase> getSettingsStateFlowUseCaseProvider;

    private Provider<UserCardConverter> userCardConverterProvider;

    private Provider<UpdateCardsMiddleware> updateCardsMiddlewareProvider;

    private Provider<GetContactsStateFlowUseCase> getContactsStateFlowUseCaseProvider;

    private Provider<RequiredFieldsRepository> requiredFieldsRepositoryProvider;

    private Provider<GetRequiredFieldsFlowUseCase> getRequiredFieldsFlowUseCaseProvider;

    private Provider<ValidatePhoneUseCase> validatePhoneUseCaseProvider;

    private Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

    private Provider<ValidateContactUseCase> validateContactUseCaseProvider;

    private Provider<BillingContactsRepository> billingContactsRepositoryProvider;

    private Provider<UpdateBillingContactsMiddleware> updateBillingContactsMiddlewareProvider;

    private Provider<BackendUpdateSettingsUseCase> backendUpdateSettingsUseCaseProvider;

    private Provider<UpdateSettingsMiddleware> updateSettingsMiddlewareProvider;

    private Provider<Set<Middleware>> setOfMiddlewareProvider;

    private Provider<MiddlewareBinder> middlewareBinderProvider;

    private Provider<EventsHandler> eventsHandlerProvider;

    private Provider<SessionLifecycleObserver> sessionLifecycleObserverProvider;

    private Provider<BackendCreateContactUseCase> backendCreateContactUseCaseProvider;

    private Provider<BackendDeleteContact> backendDeleteContactProvider;

    private Provider<BackendUpdateContactUseCase> backendUpdateContactUseCaseProvider;

    private Provider<TrustApiImpl> trustApiImplProvider;

    private Provider<MobilePaymentApiImpl> mobilePaymentApiImplProvider;

    private Provider<CashbackRepository> cashbackRepositoryProvider;

    private SessionComponentImpl(SdkComponentImpl sdkComponentImpl, YPayConfig configParam) {
      this.sdkComponentImpl = sdkComponentImpl;

      // As in the root, initialize finishes inside the constructor, so no accessor can see an
      // unset provider.
      initialize(configParam);
    }

    private void initialize(final YPayConfig configParam) {
      // The config is the session's only input; the intent factory, merchant data, API environment
      // and, at activity level, payment sheet creation are all derived from this one instance.
      this.configProvider = InstanceFactory.create(configParam);
      this.yPayIntentFactoryProvider = DoubleCheck.provider(YPayIntentFactory_Factory.create(configProvider));
      // Session id chain: merchant data feeds the id generator, and the generated SessionId is
      // memoised, so the id stays fixed for this session and is the same value metrics, the
      // session-id interceptor and checkout URL generation receive.
      this.provideMerchantDataProvider = DoubleCheck.provider(SessionModule_Companion_ProvideMerchantDataFactory.create(configProvider));
      this.sessionIdGeneratorProvider = DoubleCheck.provider(SessionIdGenerator_Factory.create(provideMerchantDataProvider));
      this.provideSessionIdProvider = DoubleCheck.provider(SessionModule_Companion_ProvideSessionIdFactory.create(sessionIdGeneratorProvider));
      // Unscoped, so each get builds a new generator; its one consumer here is the scoped
      // FormIdHolder below, which asks for it once.
      this.formIdGeneratorProvider = FormIdGenerator_Factory.create(provideSessionIdProvider);
      // Single form id holder per session, shared by metrics, the form-id interceptor and the
      // activity ViewModel.
      this.formIdHolderProvider = DoubleCheck.provider(FormIdHolder_Factory.create(formIdGeneratorProvider));
      this.boltTypeHolderProvider = DoubleCheck.provider(BoltTypeHolder_Factory.create());
      // Metrics combine root objects (context, reporter) with session objects (merchant data,
      // session id, form id holder, bolt type holder). This line must follow all of those
      // assignments because the factory keeps the provider references it receives.
      this.metricaImplProvider = DoubleCheck.provider(MetricaImpl_Factory.create(sdkComponentImpl.contextProvider, provideMerchantDataProvider, sdkComponentImpl.providesReporterProvider, provideSessionIdProvider, formIdHolderProvider, boltTypeHolderProvider));
      this.authTokenMemoryCacheProvider = DoubleCheck.provider(AuthTokenMemoryCache_Factory.create());
      this.provideYPayApiEnvironmentProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideYPayApiEnvironmentFactory.create(configProvider));
      // Shared preferences depend on both the context and the API environment taken from the
      // config; the auth token file cache and the app flags file cache both store through this one
      // instance.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SessionModule_Companion_ProvideSharedPreferencesFactory.create(sdkComponentImpl.contextProvider, provideYPayApiEnvironmentProvider));
      this.authTokenFileCacheProvider = DoubleCheck.provider(AuthTokenFileCache_Factory.create(provideSharedPreferencesProvider));
      // The token repository composes a memory cache and a preferences-backed file cache, both
      // scoped to this session.
      this.authTokenRepositoryProvider = DoubleCheck.provider(AuthTokenRepository_Factory.create(authTokenMemoryCacheProvider, authTokenFileCacheProvider));
      // One auth facade per session. It is given to the network facade, the auth interceptor, the
      // middlewares and many use cases, so all of them see the same token state within a session.
      this.authFacadeImplProvider = DoubleCheck.provider(AuthFacadeImpl_Factory.create(authTokenRepositoryProvider));
      // Session-scoped card store. Screens build their own unscoped card use cases but all of them
      // read and write through this one repository, so card state carries across screens and
      // activities of the same session.
      this.userCardsRepositoryProvider = DoubleCheck.provider(UserCardsRepository_Factory.create());
      // The initiator uses the root scopes and is shared by the trigger middleware, the cards
      // middleware and the activity ViewModel.
      this.updateCardsInitiatorProvider = DoubleCheck.provider(UpdateCardsInitiator_Factory.create((Provider) sdkComponentImpl.yPayCoroutineScopesProvider));
      this.triggerUpdateMiddlewareProvider = DoubleCheck.provider(TriggerUpdateMiddleware_Factory.create((Provider) authFacadeImplProvider, userCardsRepositoryProvider, updateCardsInitiatorProvider));
      // Session-scoped user details store, filled through UserDetailsMiddleware and read by the
      // button, card binding and payment levels.
      this.userDetailsRepositoryProvider = DoubleCheck.provider(UserDetailsRepository_Factory.create());
      // Unscoped interceptor; its one consumer here is the scoped OkHttpClient, which asks for it
      // once.
      this.authInterceptorProvider = AuthInterceptor_Factory.create((Provider) authFacadeImplProvider);
      this.sessionIdInterceptorProvider = DoubleCheck.provider(SessionIdInterceptor_Factory.create(provideSessionIdProvider));
      this.formIdInterceptorProvider = DoubleCheck.provider(FormIdInterceptor_Factory.create(formIdHolderProvider));
      // One OkHttpClient per session, built from the root's SSL context creator and the three
      // interceptors. A new session gets a new client whose interceptors carry that session's id,
      // form id holder and auth facade.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(sdkComponentImpl.provideSslContextCreatorProvider, authInterceptorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider));
      // Unlike Trust and MobPayment, the Pay network is unscoped. It is created when the network
      // map is built, which happens when the scoped NetworkFacade is first made, so in this graph
      // one YPayNetwork exists per facade.
      this.yPayNetworkProvider = YPayNetwork_Factory.create(provideYPayApiEnvironmentProvider, provideOkHttpClientProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider);
      this.trustNetworkProvider = DoubleCheck.provider(TrustNetwork_Factory.create(sdkComponentImpl.provideTrustApiBaseUrlProvider, provideOkHttpClientProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider));
      this.mobilePaymentNetworkProvider = DoubleCheck.provider(MobilePaymentNetwork_Factory.create(sdkComponentImpl.provideMobilePaymentApiBaseUrlProvider, provideOkHttpClientProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider));
      // Keys the three networks by NetworkName; builder(3) sizes the map for exactly these
      // entries. Pay uses the environment from the config, while Trust and MobPayment use the base
      // URLs from the root, and all three share this session's client and the root serializer.
      this.mapOfNetworkNameAndNetworkProvider = MapFactory.<NetworkName, Network>builder(3).put(NetworkName.Pay, (Provider) yPayNetworkProvider).put(NetworkName.Trust, (Provider) trustNetworkProvider).put(NetworkName.MobPayment, (Provider) mobilePaymentNetworkProvider).build();
      // The facade joins the root dispatchers and connection provider with this session's network
      // map and auth facade; the three API implementations below all go through it.
      this.networkFacadeProvider = DoubleCheck.provider(NetworkFacade_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sdkComponentImpl.connectionProviderImplProvider, mapOfNetworkNameAndNetworkProvider, (Provider) authFacadeImplProvider));
      // Request logging goes through this session's metrics object.
      this.requestsLoggerImplProvider = DoubleCheck.provider(RequestsLoggerImpl_Factory.create((Provider) metricaImplProvider));
      // Main API implementation, scoped per session and used by every backend use case in this
      // file except the trust and mobile payment calls.
      this.yPayApiImplProvider = DoubleCheck.provider(YPayApiImpl_Factory.create(networkFacadeProvider, (Provider) requestsLoggerImplProvider, sdkComponentImpl.providePollingOptionsProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider));
      // App flags are cached through the same shared preferences as the auth token; the flags
      // repository feeds AppFlagsMiddleware and the legal-flag use cases on the payment screen.
      this.appFlagsFileCacheProvider = DoubleCheck.provider(AppFlagsFileCache_Factory.create(provideSharedPreferencesProvider));
      this.appFlagsRepositoryProvider = DoubleCheck.provider(AppFlagsRepository_Factory.create(appFlagsFileCacheProvider));
      // Unscoped avatar loader, taken once by the scoped user-details backend use case, which card
      // binding's verify step also reuses.
      this.userAvatarLoaderProvider = UserAvatarLoader_Factory.create(sdkComponentImpl.contextProvider, (Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider);
      this.backendGetUserDetailsUseCaseProvider = DoubleCheck.provider(BackendGetUserDetailsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider, userAvatarLoaderProvider));
      // Middleware pairing the auth facade with the user details repository and its backend
      // loader.
      this.userDetailsMiddlewareProvider = DoubleCheck.provider(UserDetailsMiddleware_Factory.create((Provider) authFacadeImplProvider, userDetailsRepositoryProvider, backendGetUserDetailsUseCaseProvider));
      this.appFlagsMiddlewareProvider = DoubleCheck.provider(AppFlagsMiddleware_Factory.create((Provider) authFacadeImplProvider, appFlagsRepositoryProvider));
      this.userSettingsRepositoryProvider = DoubleCheck.provider(UserSettingsRepository_Factory.create());
      this.backendGetUserSettingsUseCaseProvider = DoubleCheck.provider(BackendGetUserSettingsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      // Settings middleware; UserSettingsConverter_Factory.create() is called again for the
      // settings update use case, giving a second provider of the same converter type.
      this.userSettingsMiddlewareProvider = DoubleCheck.provider(UserSettingsMiddleware_Factory.create((Provider) authFacadeImplProvider, userSettingsRepositoryProvider, backendGetUserSettingsUseCaseProvider, UserSettingsConverter_Factory.create()));
      this.contactsRepositoryProvider = DoubleCheck.provider(ContactsRepository_Factory.create());
      this.backendGetContactsUseCaseProvider = DoubleCheck.provider(BackendGetContactsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      // Unscoped refresh use case, taken once by the scoped contacts middleware below.
      this.refreshContactsUseCaseProvider = RefreshContactsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, contactsRepositoryProvider, backendGetContactsUseCaseProvider, UserContactConverter_Factory.create());
      this.userContactsMiddlewareProvider = DoubleCheck.provider(UserContactsMiddleware_Factory.create((Provider) authFacadeImplProvider, contactsRepositoryProvider, refreshContactsUseCaseProvider));
      this.backendGetUserCardsUseCaseProvider = DoubleCheck.provider(BackendGetUserCardsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      this.backendGetBankLogosUseCaseProvider = DoubleCheck.provider(BackendGetBankLogosUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      // Assigned before awaitSettings even though its field is declared after it, because
      // AwaitSettingsUseCase_Factory.create captures this provider; swapping the two lines would
      // hand it null.
      this.getSettingsStateFlowUseCaseProvider = GetSettingsStateFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, userSettingsRepositoryProvider);
      this.awaitSettingsUseCaseProvider = AwaitSettingsUseCase_Factory.create(getSettingsStateFlowUseCaseProvider, (Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider);
      // Card converter built from three converter factories; unscoped, so each get makes a new
      // one. Card binding's sync use case receives this same provider.
      this.userCardConverterProvider = UserCardConverter_Factory.create(AuthMethodConverter_Factory.create(), CardNetworkConverter_Factory.create(), BankLogosConverter_Factory.create());
      // Cards middleware needs seven inputs: initiator, auth facade, card repository, the cards
      // and bank logos backend calls, the settings wait and the card converter.
      this.updateCardsMiddlewareProvider = DoubleCheck.provider(UpdateCardsMiddleware_Factory.create(updateCardsInitiatorProvider, (Provider) authFacadeImplProvider, userCardsRepositoryProvider, backendGetUserCardsUseCaseProvider, backendGetBankLogosUseCaseProvider, awaitSettingsUseCaseProvider, userCardConverterProvider));
      this.getContactsStateFlowUseCaseProvider = GetContactsStateFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, contactsRepositoryProvider);
      this.requiredFieldsRepositoryProvider = DoubleCheck.provider(RequiredFieldsRepository_Factory.create());
      this.getRequiredFieldsFlowUseCaseProvider = GetRequiredFieldsFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, requiredFieldsRepositoryProvider);
      this.validatePhoneUseCaseProvider = ValidatePhoneUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider);
      this.validateEmailUseCaseProvider = ValidateEmailUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider);
      // Contact validation composes the phone and email validators; the edit contact screen also
      // receives those two validators directly.
      this.validateContactUseCaseProvider = ValidateContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, validatePhoneUseCaseProvider, validateEmailUseCaseProvider);
      // Session billing contacts store, written by this middleware and read by the billing contact
      // list and payment screens.
      this.billingContactsRepositoryProvider = DoubleCheck.provider(BillingContactsRepository_Factory.create());
      // Billing contacts middleware combines the contacts state, required fields, settings wait
      // and contact validation before writing to the billing contacts repository.
      this.updateBillingContactsMiddlewareProvider = DoubleCheck.provider(UpdateBillingContactsMiddleware_Factory.create(getContactsStateFlowUseCaseProvider, getRequiredFieldsFlowUseCaseProvider, awaitSettingsUseCaseProvider, validateContactUseCaseProvider, billingContactsRepositoryProvider));
      this.backendUpdateSettingsUseCaseProvider = BackendUpdateSettingsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider, UserSettingsConverter_Factory.create());
      // Settings update middleware reads the settings state flow and pushes changes through the
      // unscoped backend update use case.
      this.updateSettingsMiddlewareProvider = DoubleCheck.provider(UpdateSettingsMiddleware_Factory.create(getSettingsStateFlowUseCaseProvider, backendUpdateSettingsUseCaseProvider));
      // Multibound set with eight individual providers and no collection providers. All eight are
      // session-scoped, so every set built here holds the same eight middleware instances.
      this.setOfMiddlewareProvider = SetFactory.<Middleware>builder(8, 0).addProvider(triggerUpdateMiddlewareProvider).addProvider(userDetailsMiddlewareProvider).addProvider(appFlagsMiddlewareProvider).addProvider(userSettingsMiddlewareProvider).addProvider(userContactsMiddlewareProvider).addProvider(updateCardsMiddlewareProvider).addProvider(updateBillingContactsMiddlewareProvider).addProvider(updateSettingsMiddlewareProvider).build();
      // The binder receives the middleware set and the root scopes, tying all middleware work in
      // this session to those scopes.
      this.middlewareBinderProvider = DoubleCheck.provider(MiddlewareBinder_Factory.create((Provider) sdkComponentImpl.yPayCoroutineScopesProvider, setOfMiddlewareProvider));
      this.eventsHandlerProvider = DoubleCheck.provider(EventsHandler_Factory.create(middlewareBinderProvider));
      // The lifecycle observer is the head of the session chain: asking for it pulls in metrics
      // and the events handler, which pull the binder, the middleware set and, through the
      // middlewares, the whole network stack.
      this.sessionLifecycleObserverProvider = DoubleCheck.provider(SessionLifecycleObserver_Factory.create((Provider) metricaImplProvider, eventsHandlerProvider));
      // Contact create, delete and update backend calls are scoped per session and used by the
      // billing contact list component.
      this.backendCreateContactUseCaseProvider = DoubleCheck.provider(BackendCreateContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      this.backendDeleteContactProvider = DoubleCheck.provider(BackendDeleteContact_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      this.backendUpdateContactUseCaseProvider = DoubleCheck.provider(BackendUpdateContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) yPayApiImplProvider));
      // Trust and mobile payment API implementations share the session network facade and logger;
      // card binding is their consumer in this file.
      this.trustApiImplProvider = DoubleCheck.provider(TrustApiImpl_Factory.create(networkFacadeProvider, (Provider) requestsLoggerImplProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider, sdkComponentImpl.providePollingOptionsProvider));
      this.mobilePaymentApiImplProvider = DoubleCheck.provider(MobilePaymentApiImpl_Factory.create(networkFacadeProvider, (Provider) requestsLoggerImplProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider));
      // Session cashback store, read by the activity's payment details use case and by the payment
      // screen's cashback use cases.
      this.cashbackRepositoryProvider = DoubleCheck.provider(CashbackRepository_Factory.create());
    }

    @Override
    public YPayIntentFactory getIntentFactory() {
      return yPayIntentFactoryProvider.get();
    }

    @Override
    public SessionLifecycleObserver getSessionLifecycleObserver() {
      // The first call builds the observer and the full middleware chain behind it; later calls
      // return the same observer.
      return sessionLifecycleObserverProvider.get();
    }

    @Override
    public YPayButtonComponent.Factory buttonComponentFactory() {
      // Returns a new button factory per call; every button component made from it shares this
      // session and its root.
      return new YPayButtonComponentFactory(sdkComponentImpl, sessionComponentImpl);
    }

    @Override
    public YPayActivityComponent.Factory activityComponentFactory() {
      // Returns a new activity factory per call; every activity component made from it shares this
      // session's singletons but gets its own activity-scoped ones.
      return new YPayActivityComponentFactory(sdkComponentImpl, sessionComponentImpl);
    }
  }

  /**
   * Links a session to a button level; holds only the root and session references.
   */
  private static final class YPayButtonComponentFactory implements YPayButtonComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private YPayButtonComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
    }

    @Override
    public YPayButtonComponent create(CoroutineScope buttonCoroutineScopeParam) {
      // A null coroutine scope throws here, before the button component is built.
      Preconditions.checkNotNull(buttonCoroutineScopeParam);
      return new YPayButtonComponentImpl(sdkComponentImpl, sessionComponentImpl, buttonCoroutineScopeParam);
    }
  }

  /**
   * Button level: takes a CoroutineScope from the caller and builds one store host for a pay
   * button, drawing cards, user details, auth and metrics from the session.
   */
  private static final class YPayButtonComponentImpl implements YPayButtonComponent {
    private final YPayButtonComponentImpl yPayButtonComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private Provider<CoroutineScope> buttonCoroutineScopeProvider;

    private Provider<BackendGetButtonCashbackUseCase> backendGetButtonCashbackUseCaseProvider;

    private Provider<ButtonCashbackRepository> buttonCashbackRepositoryProvider;

    private Provider<ButtonCashbackUseCase> buttonCashbackUseCaseProvider;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

    private Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

    private Provider<YPayButtonStoreHost> yPayButtonStoreHostProvider;

    private YPayButtonComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl,
        CoroutineScope buttonCoroutineScopeParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;

      initialize(buttonCoroutineScopeParam);
    }

    private void initialize(final CoroutineScope buttonCoroutineScopeParam) {
      // The caller's scope is passed straight to the store host below.
      this.buttonCoroutineScopeProvider = InstanceFactory.create(buttonCoroutineScopeParam);
      // Unscoped backend call, taken once by the scoped cashback repository below.
      this.backendGetButtonCashbackUseCaseProvider = BackendGetButtonCashbackUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider);
      // Cashback repository per button component, joining root scopes, the session auth facade,
      // the backend call and merchant data; two buttons in one session keep separate cashback
      // repositories.
      this.buttonCashbackRepositoryProvider = DoubleCheck.provider(ButtonCashbackRepository_Factory.create((Provider) sdkComponentImpl.yPayCoroutineScopesProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, backendGetButtonCashbackUseCaseProvider, sessionComponentImpl.provideMerchantDataProvider));
      this.buttonCashbackUseCaseProvider = DoubleCheck.provider(ButtonCashbackUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, buttonCashbackRepositoryProvider));
      // Default card chain: cards state over the session card repository, then the default card
      // state, then the default card use case the store host consumes.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryProvider);
      this.getDefaultCardStateUseCaseProvider = GetDefaultCardStateUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.getDefaultCardUseCaseProvider = GetDefaultCardUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
      // Avatar chain reads the session user details repository, so it shows data that
      // UserDetailsMiddleware loaded for this session.
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryProvider);
      this.getUserAvatarUseCaseProvider = GetUserAvatarUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getUserDetailsUseCaseProvider);
      // Scoped per button component, so getButtonStoreHost returns one host for this component's
      // lifetime.
      this.yPayButtonStoreHostProvider = DoubleCheck.provider(YPayButtonStoreHost_Factory.create(buttonCoroutineScopeProvider, (Provider) sdkComponentImpl.yPayStoreConfigProvider, (Provider) sessionComponentImpl.metricaImplProvider, buttonCashbackUseCaseProvider, getDefaultCardUseCaseProvider, getUserAvatarUseCaseProvider));
    }

    @Override
    public YPayButtonStoreHost getButtonStoreHost() {
      return yPayButtonStoreHostProvider.get();
    }
  }

  /**
   * Links a session to an activity level; holds only the root and session references.
   */
  private static final class YPayActivityComponentFactory implements YPayActivityComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private YPayActivityComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
    }

    @Override
    public YPayActivityComponent create(PaymentData paymentDataParam) {
      // A null PaymentData throws here, before any activity provider captures it.
      Preconditions.checkNotNull(paymentDataParam);
      return new YPayActivityComponentImpl(sdkComponentImpl, sessionComponentImpl, paymentDataParam);
    }
  }

  /**
   * Activity level built from PaymentData. It scopes the router, payment result repository, finish
   * handler, payment sheet repository and payment details use case, and the nine screen components
   * created from it share those objects.
   */
  private static final class YPayActivityComponentImpl implements YPayActivityComponent {
    private final YPayActivityComponentImpl yPayActivityComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private Provider<PayFlow> providesPayFlowProvider;

    private Provider<YPayRouter> yPayRouterProvider;

    private Provider<PaymentResultRepository> paymentResultRepositoryProvider;

    private Provider<FinishPaymentHandler> finishPaymentHandlerProvider;

    private Provider<YPayActivityViewModel.Factory> factoryProvider;

    private Provider<CreatePaymentSheetUseCase> createPaymentSheetUseCaseProvider;

    private Provider<PaymentSheetMemoryCache> paymentSheetMemoryCacheProvider;

    private Provider<PaymentSheetRepository> paymentSheetRepositoryProvider;

    private Provider<PaymentData> paymentDataProvider;

    private Provider<PaymentCartConverter> paymentCartConverterProvider;

    private Provider<ReceiptConverter> receiptConverterProvider;

    private Provider<AgentConverter> agentConverterProvider;

    private Provider<CartItemsConverter> cartItemsConverterProvider;

    private Provider<CartConverter> cartConverterProvider;

    private Provider<OrderDetailsConverter> orderDetailsConverterProvider;

    private Provider<BackendRenderUseCase> backendRenderUseCaseProvider;

    private Provider<BackendGetCashbackUseCase> backendGetCashbackUseCaseProvider;

    private Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

    private YPayActivityComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, PaymentData paymentDataParam) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;

      initialize(paymentDataParam);
    }

    private void initialize(final PaymentData paymentDataParam) {
      // Payment data is set first because the pay flow and payment sheet repository factories
      // capture this provider.
      this.paymentDataProvider = InstanceFactory.create(paymentDataParam);
      // Unscoped: the PayFlow is obtained from the same PaymentData on each get.
      this.providesPayFlowProvider = ActivityScopeModule_Companion_ProvidesPayFlowFactory.create(paymentDataProvider);
      // One router per activity, using the root scopes; every screen component and the finish
      // handler use this same router.
      this.yPayRouterProvider = DoubleCheck.provider(YPayRouter_Factory.create((Provider) sdkComponentImpl.yPayCoroutineScopesProvider));
      // Per-activity result store, shared by the finish handler, the payment processor, the
      // checkout web view and the payment screen.
      this.paymentResultRepositoryProvider = DoubleCheck.provider(PaymentResultRepository_Factory.create());
      // Finish handler joins the router, metrics and result repository, and is handed to most
      // screen ViewModels.
      this.finishPaymentHandlerProvider = DoubleCheck.provider(FinishPaymentHandler_Factory.create((Provider) yPayRouterProvider, (Provider) sessionComponentImpl.metricaImplProvider, paymentResultRepositoryProvider));
      // Kept as a local because it is needed only to build the factory provider. The connection
      // provider and the router each fill two parameters, so one object serves both roles.
      YPayActivityViewModel_Factory yPayActivityViewModelProvider = YPayActivityViewModel_Factory.create((Provider) sdkComponentImpl.yPayStoreConfigProvider, (Provider) sdkComponentImpl.connectionProviderImplProvider, (Provider) sdkComponentImpl.connectionProviderImplProvider, providesPayFlowProvider, sessionComponentImpl.boltTypeHolderProvider, sessionComponentImpl.formIdHolderProvider, (Provider) sessionComponentImpl.metricaImplProvider, (Provider) yPayRouterProvider, (Provider) yPayRouterProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, sessionComponentImpl.updateCardsInitiatorProvider, finishPaymentHandlerProvider);
      // Wraps the ViewModel factory in the Factory type that getActivityViewModelFactory returns.
      this.factoryProvider = YPayActivityViewModel_Factory_Impl.create(yPayActivityViewModelProvider);
      // Unscoped payment sheet creation from the session config, taken once by the scoped
      // repository below.
      this.createPaymentSheetUseCaseProvider = CreatePaymentSheetUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.configProvider);
      this.paymentSheetMemoryCacheProvider = DoubleCheck.provider(PaymentSheetMemoryCache_Factory.create());
      // Per-activity payment sheet repository over the payment data, its creation use case and a
      // memory cache; checkout URL generation, the payment screen and the payment interactor read
      // this same repository.
      this.paymentSheetRepositoryProvider = DoubleCheck.provider(PaymentSheetRepository_Factory.create(paymentDataProvider, createPaymentSheetUseCaseProvider, paymentSheetMemoryCacheProvider));
      this.paymentCartConverterProvider = PaymentCartConverter_Factory.create(ProductsListConverter_Factory.create());
      // The agent converter is assigned before the receipt converter even though its field is
      // declared after, because ReceiptConverter_Factory.create captures it.
      this.agentConverterProvider = AgentConverter_Factory.create(TransferOperatorConverter_Factory.create(), PaymentsOperatorConverter_Factory.create());
      this.receiptConverterProvider = ReceiptConverter_Factory.create(SupplierConverter_Factory.create(), agentConverterProvider, MarkQuantityConverter_Factory.create());
      // Converter tree, all unscoped: order details wraps cart, cart wraps cart items, items wrap
      // receipt, receipt wraps agent. The payment screen's create-order use case reuses the cart
      // converter provider.
      this.cartItemsConverterProvider = CartItemsConverter_Factory.create(CartItemQuantityConverter_Factory.create(), MeasurementsConverter_Factory.create(), receiptConverterProvider);
      this.cartConverterProvider = CartConverter_Factory.create(cartItemsConverterProvider, CartTotalConverter_Factory.create(), MeasurementsConverter_Factory.create(), CouponsConverter_Factory.create(), DiscountsConverter_Factory.create());
      this.orderDetailsConverterProvider = OrderDetailsConverter_Factory.create(cartConverterProvider, OrderRequiredFieldsConverter_Factory.create());
      // Render call over the session API with the two cart converters; the payment interactor
      // reuses this provider.
      this.backendRenderUseCaseProvider = BackendRenderUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider, paymentCartConverterProvider, orderDetailsConverterProvider);
      this.backendGetCashbackUseCaseProvider = BackendGetCashbackUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider, CashbackRequestConverter_Factory.create(), CashbackResponseConverter_Factory.create());
      // Scoped per activity, combining the payment sheet, session required-fields and cashback
      // repositories, the render and cashback calls, merchant data and metrics. Those two
      // repositories are the session's, so the billing contacts middleware and the payment screen
      // read the same objects.
      this.getPaymentDetailsUseCaseProvider = DoubleCheck.provider(GetPaymentDetailsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, paymentSheetRepositoryProvider, sessionComponentImpl.requiredFieldsRepositoryProvider, sessionComponentImpl.cashbackRepositoryProvider, backendRenderUseCaseProvider, backendGetCashbackUseCaseProvider, sessionComponentImpl.provideMerchantDataProvider, (Provider) sessionComponentImpl.metricaImplProvider));
    }

    @Override
    public YPayActivityViewModel.Factory getActivityViewModelFactory() {
      // Returns the factory whose ViewModels take the scoped activity, session and root objects
      // wired above.
      return factoryProvider.get();
    }

    @Override
    public AuthComponent.Factory authComponentFactory() {
      // Each child factory holds this activity, so screens created from it share the activity
      // router, finish handler and repositories.
      return new AuthComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public BillingContactListComponent.Factory billingContactListComponentFactory() {
      return new BillingContactListComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CardBindingComponent.Factory cardBindingComponentFactory() {
      return new CardBindingComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CardListComponent.Factory cardListComponentFactory() {
      return new CardListComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public LoginOnBoardingComponent.Factory loginOnBoardingComponentFactory() {
      return new LoginOnBoardingComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CashbackInfoComponent.Factory cashbackInfoComponentFactory() {
      return new CashbackInfoComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public CheckoutWebViewComponent.Factory checkoutWebViewComponentFactory() {
      return new CheckoutWebViewComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public ExternalLinkComponent.Factory externalLinkComponentFactory() {
      return new ExternalLinkComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }

    @Override
    public PaymentComponent.Factory paymentComponentFactory() {
      return new PaymentComponentFactory(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Links an activity to an auth screen component; create takes no arguments.
   */
  private static final class AuthComponentFactory implements AuthComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private AuthComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public AuthComponent create() {
      return new AuthComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Auth screen level: owns the auth SDK and the result contract built on it.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<AuthResultContract> authResultContractProvider;

    private Provider<YandexAuthSdk> provideAuthSdkProvider;

    private Provider<AuthViewModel.Factory> factoryProvider;

    private AuthComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      // The auth SDK is made from the root context and scoped to this component, so a new auth
      // component creates its own SDK instance on first use.
      this.provideAuthSdkProvider = DoubleCheck.provider(AuthModule_ProvideAuthSdkFactory.create(sdkComponentImpl.contextProvider));
      this.authResultContractProvider = DoubleCheck.provider(AuthResultContract_Factory.create(provideAuthSdkProvider));
      // The auth ViewModel factory draws metrics and the auth facade from the session, the router,
      // pay flow and finish handler from the activity, and the result contract from this
      // component.
      this.factoryProvider = AuthViewModel_Factory_Impl.create(AuthViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) sessionComponentImpl.metricaImplProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, yPayActivityComponentImpl.providesPayFlowProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, authResultContractProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
    }

    @Override
    public AuthViewModel.Factory getAuthViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Links an activity to the billing contacts screens; create takes no arguments.
   */
  private static final class BillingContactListComponentFactory implements BillingContactListComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private BillingContactListComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public BillingContactListComponent create() {
      return new BillingContactListComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Billing contacts level, serving two ViewModel factories: the contact list and the contact
   * editor.
   */
  private static final class BillingContactListComponentImpl implements BillingContactListComponent {
    private final BillingContactListComponentImpl billingContactListComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

    private Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

    private Provider<GetOwnerServiceUseCase> getOwnerServiceUseCaseProvider;

    private Provider<IsBillingContactMutableUseCase> isBillingContactMutableUseCaseProvider;

    private Provider<UpdateBillingIdSettingsUseCase> updateBillingIdSettingsUseCaseProvider;

    private Provider<SelectBillingContactUseCase> selectBillingContactUseCaseProvider;

    private Provider<BillingContactListViewModel.Factory> factoryProvider;

    private Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

    private Provider<CreateBillingContactUseCase> createBillingContactUseCaseProvider;

    private Provider<RemoveBillingContactUseCase> removeBillingContactUseCaseProvider;

    private Provider<UpdateBillingContactUseCase> updateBillingContactUseCaseProvider;

    private Provider<EditContactViewModel.Factory> factoryProvider2;

    private BillingContactListComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      // Both billing contact flows read the session billing repository, so changes made by the
      // edit use cases below show up in the list.
      this.getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryProvider);
      this.getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
      this.getOwnerServiceUseCaseProvider = GetOwnerServiceUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider);
      // Mutability is decided through the owner service use case; both are unscoped.
      this.isBillingContactMutableUseCaseProvider = IsBillingContactMutableUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getOwnerServiceUseCaseProvider);
      this.updateBillingIdSettingsUseCaseProvider = UpdateBillingIdSettingsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userSettingsRepositoryProvider);
      // Selecting a contact goes through the session billing repository and updates the billing id
      // in the session settings repository.
      this.selectBillingContactUseCaseProvider = SelectBillingContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryProvider, updateBillingIdSettingsUseCaseProvider);
      this.factoryProvider = BillingContactListViewModel_Factory_Impl.create(BillingContactListViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, getBillingContactsFlowUseCaseProvider, isBillingContactMutableUseCaseProvider, selectBillingContactUseCaseProvider));
      // Current required fields come from the session required-fields flow.
      this.getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.getRequiredFieldsFlowUseCaseProvider);
      // Create, remove and update each get a fresh ContactChangesErrorConverter factory and share
      // the session billing repository and contact validation; the backend calls are the
      // session-scoped ones.
      this.createBillingContactUseCaseProvider = CreateBillingContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryProvider, UserContactConverter_Factory.create(), sessionComponentImpl.backendCreateContactUseCaseProvider, sessionComponentImpl.validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, ContactChangesErrorConverter_Factory.create());
      this.removeBillingContactUseCaseProvider = RemoveBillingContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.backendDeleteContactProvider, sessionComponentImpl.billingContactsRepositoryProvider, ContactChangesErrorConverter_Factory.create());
      this.updateBillingContactUseCaseProvider = UpdateBillingContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.backendUpdateContactUseCaseProvider, UserContactConverter_Factory.create(), sessionComponentImpl.billingContactsRepositoryProvider, sessionComponentImpl.validateContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, ContactChangesErrorConverter_Factory.create());
      // Second factory for the edit screen; it also takes the email and phone validators directly
      // from the session.
      this.factoryProvider2 = EditContactViewModel_Factory_Impl.create(EditContactViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, (Provider) sessionComponentImpl.metricaImplProvider, createBillingContactUseCaseProvider, removeBillingContactUseCaseProvider, updateBillingContactUseCaseProvider, getCurrentRequiredFieldsUseCaseProvider, sessionComponentImpl.validateEmailUseCaseProvider, sessionComponentImpl.validatePhoneUseCaseProvider));
    }

    @Override
    public BillingContactListViewModel.Factory getBillingContactListViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public EditContactViewModel.Factory getEditBillingContactViewModelFactory() {
      return factoryProvider2.get();
    }
  }

  /**
   * Links an activity to the card binding screens; create takes no arguments.
   */
  private static final class CardBindingComponentFactory implements CardBindingComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CardBindingComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CardBindingComponent create() {
      return new CardBindingComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Card binding level: one processor and one interactor per component, shared by the add-card,
   * 3DS and feedback ViewModel factories.
   */
  private static final class CardBindingComponentImpl implements CardBindingComponent {
    private final CardBindingComponentImpl cardBindingComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<TrustEnvironmentRepository> provideCardBindingEnvironmentRepositoryProvider;

    private Provider<EncryptCardDataUseCase> encryptCardDataUseCaseProvider;

    private Provider<NewCardBindingUseCase> newCardBindingUseCaseProvider;

    private Provider<VerifyCardBindingUseCase> verifyCardBindingUseCaseProvider;

    private Provider<CheckCardBindingUseCase> checkCardBindingUseCaseProvider;

    private Provider<SyncCardUseCase> syncCardUseCaseProvider;

    private Provider<AddCardUseCase> addCardUseCaseProvider;

    private Provider<CardBindingProcessor> cardBindingProcessorProvider;

    private Provider<CardBindingInteractor> cardBindingInteractorProvider;

    private Provider<CardNetworkPatternDictionary> cardNetworkPatternDictionaryProvider;

    private Provider<CardNetworkWithPatternChecker> cardNetworkWithPatternCheckerProvider;

    private Provider<NumberLengthValidator> numberLengthValidatorProvider;

    private Provider<LuhnValidator> luhnValidatorProvider;

    private Provider<CvvLengthValidator> cvvLengthValidatorProvider;

    private Provider<ValidationFacade> validationFacadeProvider;

    private Provider<NetworkImageFacade> networkImageFacadeProvider;

    private Provider<CardNumberFormatter> cardNumberFormatterProvider;

    private Provider<ExpirationDateFormatter> expirationDateFormatterProvider;

    private Provider<ExpirationDateParser> expirationDateParserProvider;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<AddCardViewModel.Factory> factoryProvider;

    private Provider<Confirm3DSResultHandler> providesConfirm3DSResultHandlerProvider;

    private Provider<Confirm3DSViewModel.Factory<CardBindingProcessor>> factoryProvider2;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<AddCardBackedFeedBackViewModel.Factory> factoryProvider3;

    private CardBindingComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      // Environment repository made from the context and scoped here; the encrypt, new, verify and
      // check steps all receive it.
      this.provideCardBindingEnvironmentRepositoryProvider = DoubleCheck.provider(CardBindingModule_Companion_ProvideCardBindingEnvironmentRepositoryFactory.create(sdkComponentImpl.contextProvider));
      // Binding step use cases are unscoped; the scoped interactor below takes each once. New and
      // check use the trust API, verify uses the mobile payment API and the user-details call.
      this.encryptCardDataUseCaseProvider = EncryptCardDataUseCase_Factory.create(sdkComponentImpl.contextProvider, provideCardBindingEnvironmentRepositoryProvider, (Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider);
      this.newCardBindingUseCaseProvider = NewCardBindingUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.trustApiImplProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, provideCardBindingEnvironmentRepositoryProvider);
      this.verifyCardBindingUseCaseProvider = VerifyCardBindingUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.mobilePaymentApiImplProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, sessionComponentImpl.backendGetUserDetailsUseCaseProvider, provideCardBindingEnvironmentRepositoryProvider);
      this.checkCardBindingUseCaseProvider = CheckCardBindingUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.trustApiImplProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, provideCardBindingEnvironmentRepositoryProvider);
      this.syncCardUseCaseProvider = SyncCardUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider, sessionComponentImpl.userCardConverterProvider);
      this.addCardUseCaseProvider = AddCardUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryProvider);
      // One processor per card binding component; a new component starts with a new processor.
      this.cardBindingProcessorProvider = DoubleCheck.provider(CardBindingProcessor_Factory.create());
      this.cardBindingInteractorProvider = DoubleCheck.provider(CardBindingInteractor_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, encryptCardDataUseCaseProvider, newCardBindingUseCaseProvider, verifyCardBindingUseCaseProvider, checkCardBindingUseCaseProvider, syncCardUseCaseProvider, addCardUseCaseProvider, cardBindingProcessorProvider));
      // The pattern checker is scoped and shared by validation, network images and the number
      // formatter.
      this.cardNetworkPatternDictionaryProvider = DoubleCheck.provider(CardNetworkPatternDictionary_Factory.create());
      this.cardNetworkWithPatternCheckerProvider = DoubleCheck.provider(CardNetworkWithPatternChecker_Factory.create(cardNetworkPatternDictionaryProvider));
      this.numberLengthValidatorProvider = DoubleCheck.provider(NumberLengthValidator_Factory.create());
      this.luhnValidatorProvider = DoubleCheck.provider(LuhnValidator_Factory.create());
      this.cvvLengthValidatorProvider = DoubleCheck.provider(CvvLengthValidator_Factory.create());
      // Validation combines network pattern, number length, Luhn, expiry presence, expiry date and
      // CVV length checks; the two expiry validators are unscoped.
      this.validationFacadeProvider = ValidationFacade_Factory.create(cardNetworkWithPatternCheckerProvider, numberLengthValidatorProvider, luhnValidatorProvider, ExpiryDateNonEmptyValidator_Factory.create(), ExpiryDateValidator_Factory.create(), cvvLengthValidatorProvider);
      this.networkImageFacadeProvider = NetworkImageFacade_Factory.create(cardNetworkWithPatternCheckerProvider);
      this.cardNumberFormatterProvider = DoubleCheck.provider(CardNumberFormatter_Factory.create(cardNetworkWithPatternCheckerProvider));
      this.expirationDateFormatterProvider = DoubleCheck.provider(ExpirationDateFormatter_Factory.create());
      this.expirationDateParserProvider = DoubleCheck.provider(ExpirationDateParser_Factory.create());
      // Reads cards from the session repository, the same one the add-card use case above works
      // on.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryProvider);
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.factoryProvider = AddCardViewModel_Factory_Impl.create(AddCardViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, cardBindingInteractorProvider, validationFacadeProvider, networkImageFacadeProvider, cardNumberFormatterProvider, expirationDateFormatterProvider, expirationDateParserProvider, getCardsUseCaseProvider));
      // 3DS handler from the card binding module, built on the activity router.
      this.providesConfirm3DSResultHandlerProvider = DoubleCheck.provider(CardBindingModule_Companion_ProvidesConfirm3DSResultHandlerFactory.create((Provider) yPayActivityComponentImpl.yPayRouterProvider));
      // 3DS ViewModel factory typed for CardBindingProcessor and given this component's processor.
      this.factoryProvider2 = Confirm3DSViewModel_Factory_Impl.create(Confirm3DSViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, cardBindingProcessorProvider, providesConfirm3DSResultHandlerProvider));
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryProvider);
      // Feedback ViewModel shares the same processor and reads user details from the session
      // repository.
      this.factoryProvider3 = AddCardBackedFeedBackViewModel_Factory_Impl.create(AddCardBackedFeedBackViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, cardBindingProcessorProvider, getUserDetailsUseCaseProvider));
    }

    @Override
    public AddCardViewModel.Factory getAddCardViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public Confirm3DSViewModel.Factory<CardBindingProcessor> getAddCard3DSViewModelFactory() {
      // The type argument picks the card binding flavour of the shared 3DS ViewModel factory.
      return factoryProvider2.get();
    }

    @Override
    public AddCardBackedFeedBackViewModel.Factory getAddCardBackedFeedBackViewModelFactory() {
      return factoryProvider3.get();
    }
  }

  /**
   * Links an activity to the card list screen; create takes no arguments.
   */
  private static final class CardListComponentFactory implements CardListComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CardListComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CardListComponent create() {
      return new CardListComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Card list level: lists session cards and selects one.
   */
  private static final class CardListComponentImpl implements CardListComponent {
    private final CardListComponentImpl cardListComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetCardsUseCase> getCardsUseCaseProvider;

    private Provider<UpdateCardIdSettingsUseCase> updateCardIdSettingsUseCaseProvider;

    private Provider<SelectCardUseCase> selectCardUseCaseProvider;

    private Provider<CardListViewModel.Factory> factoryProvider;

    private CardListComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryProvider);
      this.getCardsUseCaseProvider = GetCardsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.updateCardIdSettingsUseCaseProvider = UpdateCardIdSettingsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userSettingsRepositoryProvider);
      // Selecting a card works on the session card repository and updates the card id in the
      // session settings repository.
      this.selectCardUseCaseProvider = SelectCardUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryProvider, updateCardIdSettingsUseCaseProvider);
      this.factoryProvider = CardListViewModel_Factory_Impl.create(CardListViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, getCardsUseCaseProvider, selectCardUseCaseProvider));
    }

    @Override
    public CardListViewModel.Factory getCardListViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Links an activity to the login onboarding screen; create takes no arguments.
   */
  private static final class LoginOnBoardingComponentFactory implements LoginOnBoardingComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private LoginOnBoardingComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public LoginOnBoardingComponent create() {
      return new LoginOnBoardingComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Onboarding level: one ViewModel factory.
   */
  private static final class LoginOnBoardingComponentImpl implements LoginOnBoardingComponent {
    private final LoginOnBoardingComponentImpl loginOnBoardingComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetOnBoardingDetailsUseCase> getOnBoardingDetailsUseCaseProvider;

    private Provider<LoginOnBoardingViewModel.Factory> factoryProvider;

    private LoginOnBoardingComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      // Onboarding details are derived from the session merchant data.
      this.getOnBoardingDetailsUseCaseProvider = GetOnBoardingDetailsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.provideMerchantDataProvider);
      this.factoryProvider = LoginOnBoardingViewModel_Factory_Impl.create(LoginOnBoardingViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, (Provider) sessionComponentImpl.metricaImplProvider, getOnBoardingDetailsUseCaseProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
    }

    @Override
    public LoginOnBoardingViewModel.Factory getLoginOnBoardingViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Links an activity to the cashback info screen; create takes no arguments.
   */
  private static final class CashbackInfoComponentFactory implements CashbackInfoComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CashbackInfoComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CashbackInfoComponent create() {
      return new CashbackInfoComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Cashback info level: its ViewModel needs only the store config and the activity router.
   */
  private static final class CashbackInfoComponentImpl implements CashbackInfoComponent {
    private final CashbackInfoComponentImpl cashbackInfoComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<CashbackInfoViewModel.Factory> factoryProvider;

    private CashbackInfoComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      this.factoryProvider = CashbackInfoViewModel_Factory_Impl.create(CashbackInfoViewModel_Factory.create((Provider) sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider));
    }

    @Override
    public CashbackInfoViewModel.Factory getCashbackInfoViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Links an activity to the checkout web view screen; create takes no arguments.
   */
  private static final class CheckoutWebViewComponentFactory implements CheckoutWebViewComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private CheckoutWebViewComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public CheckoutWebViewComponent create() {
      return new CheckoutWebViewComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Checkout web view level: URL generation and a web message handler, both scoped to this
   * component.
   */
  private static final class CheckoutWebViewComponentImpl implements CheckoutWebViewComponent {
    private final CheckoutWebViewComponentImpl checkoutWebViewComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<CheckoutUrlGenerationUseCase> checkoutUrlGenerationUseCaseProvider;

    private Provider<WebMessageHandler> webMessageHandlerProvider;

    private Provider<CheckoutWebViewViewModel.Factory> factoryProvider;

    private CheckoutWebViewComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      // URL generation joins the API environment, auth facade, serializer, session id and activity
      // payment sheet repository with a web payment sheet converter.
      this.checkoutUrlGenerationUseCaseProvider = DoubleCheck.provider(CheckoutUrlGenerationUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.provideYPayApiEnvironmentProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider, sessionComponentImpl.provideSessionIdProvider, yPayActivityComponentImpl.paymentSheetRepositoryProvider, WebPaymentSheetConverter_Factory.create()));
      this.webMessageHandlerProvider = DoubleCheck.provider(WebMessageHandler_Factory.create());
      // The ViewModel also takes the activity result repository and finish handler, the same
      // objects the payment screen uses.
      this.factoryProvider = CheckoutWebViewViewModel_Factory_Impl.create(CheckoutWebViewViewModel_Factory.create((Provider) sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, sessionComponentImpl.provideYPayApiEnvironmentProvider, checkoutUrlGenerationUseCaseProvider, webMessageHandlerProvider, (Provider) sdkComponentImpl.kotlinSerializerProvider, yPayActivityComponentImpl.paymentResultRepositoryProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider));
    }

    @Override
    public CheckoutWebViewViewModel.Factory getCheckoutWebViewViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Links an activity to the external link screen; create takes no arguments.
   */
  private static final class ExternalLinkComponentFactory implements ExternalLinkComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private ExternalLinkComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public ExternalLinkComponent create() {
      return new ExternalLinkComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * External link level: its ViewModel needs only the store config and the activity router.
   */
  private static final class ExternalLinkComponentImpl implements ExternalLinkComponent {
    private final ExternalLinkComponentImpl externalLinkComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<ExternalLinkViewModel.Factory> factoryProvider;

    private ExternalLinkComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      this.factoryProvider = ExternalLinkViewModel_Factory_Impl.create(ExternalLinkViewModel_Factory.create((Provider) sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider));
    }

    @Override
    public ExternalLinkViewModel.Factory getViewModelFactory() {
      return factoryProvider.get();
    }
  }

  /**
   * Links an activity to the payment screens; create takes no arguments.
   */
  private static final class PaymentComponentFactory implements PaymentComponent.Factory {
    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private PaymentComponentFactory(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;
    }

    @Override
    public PaymentComponent create() {
      return new PaymentComponentImpl(sdkComponentImpl, sessionComponentImpl, yPayActivityComponentImpl);
    }
  }

  /**
   * Payment level: one processor and one interactor per component, shared by the payment, 3DS and
   * result ViewModel factories.
   */
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    private final SdkComponentImpl sdkComponentImpl;

    private final SessionComponentImpl sessionComponentImpl;

    private final YPayActivityComponentImpl yPayActivityComponentImpl;

    private Provider<GetCardsStateUseCase> getCardsStateUseCaseProvider;

    private Provider<GetDefaultCardStateUseCase> getDefaultCardStateUseCaseProvider;

    private Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

    private Provider<GetCurrentCardsSizeUseCase> getCurrentCardsSizeUseCaseProvider;

    private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

    private Provider<GetBillingContactsStateFlowUseCase> getBillingContactsStateFlowUseCaseProvider;

    private Provider<GetBillingContactsFlowUseCase> getBillingContactsFlowUseCaseProvider;

    private Provider<GetSelectedBillingContactFlowUseCase> getSelectedBillingContactFlowUseCaseProvider;

    private Provider<GetCurrentRequiredFieldsUseCase> getCurrentRequiredFieldsUseCaseProvider;

    private Provider<IsBillingContactRequiredUseCase> isBillingContactRequiredUseCaseProvider;

    private Provider<GetCurrentBillingContactsSizeUseCase> getCurrentBillingContactsSizeUseCaseProvider;

    private Provider<GetCashbackLimitsUseCase> getCashbackLimitsUseCaseProvider;

    private Provider<ShowLegalUseCase> showLegalUseCaseProvider;

    private Provider<SetLegalFlagUseCase> setLegalFlagUseCaseProvider;

    private Provider<PaymentProcessor> paymentProcessorProvider;

    private Provider<GetCurrentDefaultCardUseCase> getCurrentDefaultCardUseCaseProvider;

    private Provider<CreateOrderUseCase> createOrderUseCaseProvider;

    private Provider<StartTrxUseCase> startTrxUseCaseProvider;

    private Provider<CheckTrxUseCase> checkTrxUseCaseProvider;

    private Provider<GetCashbackUseCase> getCashbackUseCaseProvider;

    private Provider<GetCurrentSelectedBillingContactUseCase> getCurrentSelectedBillingContactUseCaseProvider;

    private Provider<PaymentInteractor> paymentInteractorProvider;

    private Provider<PaymentViewModel.Factory> factoryProvider;

    private Provider<Confirm3DSResultHandler> providesConfirm3DSResultHandlerProvider;

    private Provider<Confirm3DSViewModel.Factory<PaymentProcessor>> factoryProvider2;

    private Provider<PaymentResultViewModel.Factory> factoryProvider3;

    private PaymentComponentImpl(SdkComponentImpl sdkComponentImpl,
        SessionComponentImpl sessionComponentImpl, YPayActivityComponentImpl yPayActivityComponentImpl) {
      this.sdkComponentImpl = sdkComponentImpl;
      this.sessionComponentImpl = sessionComponentImpl;
      this.yPayActivityComponentImpl = yPayActivityComponentImpl;

      initialize();
    }

    private void initialize() {
      // These read use cases are built anew here rather than taken from the button level, but they
      // sit over the same session repositories, so they see the same card, user and billing data.
      this.getCardsStateUseCaseProvider = GetCardsStateUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userCardsRepositoryProvider);
      this.getDefaultCardStateUseCaseProvider = GetDefaultCardStateUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.getDefaultCardUseCaseProvider = GetDefaultCardUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getDefaultCardStateUseCaseProvider);
      this.getCurrentCardsSizeUseCaseProvider = GetCurrentCardsSizeUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getCardsStateUseCaseProvider);
      this.getUserDetailsUseCaseProvider = GetUserDetailsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.userDetailsRepositoryProvider);
      this.getBillingContactsStateFlowUseCaseProvider = GetBillingContactsStateFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.billingContactsRepositoryProvider);
      this.getBillingContactsFlowUseCaseProvider = GetBillingContactsFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getBillingContactsStateFlowUseCaseProvider);
      this.getSelectedBillingContactFlowUseCaseProvider = GetSelectedBillingContactFlowUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getBillingContactsFlowUseCaseProvider);
      this.getCurrentRequiredFieldsUseCaseProvider = GetCurrentRequiredFieldsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.getRequiredFieldsFlowUseCaseProvider);
      this.isBillingContactRequiredUseCaseProvider = IsBillingContactRequiredUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getCurrentRequiredFieldsUseCaseProvider);
      this.getCurrentBillingContactsSizeUseCaseProvider = GetCurrentBillingContactsSizeUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getBillingContactsFlowUseCaseProvider);
      // Cashback limits read the session cashback repository that the activity's payment details
      // use case also receives.
      this.getCashbackLimitsUseCaseProvider = GetCashbackLimitsUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.cashbackRepositoryProvider);
      // Both legal use cases go through the session app flags repository, stored via the shared
      // preferences.
      this.showLegalUseCaseProvider = ShowLegalUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryProvider);
      this.setLegalFlagUseCaseProvider = SetLegalFlagUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.appFlagsRepositoryProvider);
      // One processor per payment component, joining the session auth facade and the activity
      // result repository.
      this.paymentProcessorProvider = DoubleCheck.provider(PaymentProcessor_Factory.create((Provider) sessionComponentImpl.authFacadeImplProvider, yPayActivityComponentImpl.paymentResultRepositoryProvider));
      this.getCurrentDefaultCardUseCaseProvider = GetCurrentDefaultCardUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getDefaultCardUseCaseProvider);
      // Order creation reuses the activity cart converter provider and the session API.
      this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider, yPayActivityComponentImpl.cartConverterProvider, UserContactConverter_Factory.create());
      this.startTrxUseCaseProvider = StartTrxUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider);
      this.checkTrxUseCaseProvider = CheckTrxUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, (Provider) sessionComponentImpl.yPayApiImplProvider);
      this.getCashbackUseCaseProvider = GetCashbackUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, sessionComponentImpl.cashbackRepositoryProvider);
      this.getCurrentSelectedBillingContactUseCaseProvider = GetCurrentSelectedBillingContactUseCase_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, getSelectedBillingContactFlowUseCaseProvider);
      // Scoped interactor with ten inputs, including this component's processor and the activity
      // payment sheet repository and render call.
      this.paymentInteractorProvider = DoubleCheck.provider(PaymentInteractor_Factory.create((Provider) sdkComponentImpl.yPayCoroutineDispatchersProvider, paymentProcessorProvider, yPayActivityComponentImpl.paymentSheetRepositoryProvider, getCurrentDefaultCardUseCaseProvider, yPayActivityComponentImpl.backendRenderUseCaseProvider, createOrderUseCaseProvider, startTrxUseCaseProvider, checkTrxUseCaseProvider, getCashbackUseCaseProvider, getCurrentSelectedBillingContactUseCaseProvider));
      // Kept as a local because it is needed only to build the factory provider; the ViewModel
      // takes nineteen providers, among them the activity-scoped payment details use case and this
      // component's interactor.
      PaymentViewModel_Factory paymentViewModelProvider = PaymentViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, (Provider) sessionComponentImpl.metricaImplProvider, (Provider) sessionComponentImpl.authFacadeImplProvider, (Provider) sdkComponentImpl.connectionProviderImplProvider, getDefaultCardUseCaseProvider, getCurrentCardsSizeUseCaseProvider, getUserDetailsUseCaseProvider, yPayActivityComponentImpl.getPaymentDetailsUseCaseProvider, getSelectedBillingContactFlowUseCaseProvider, isBillingContactRequiredUseCaseProvider, getCurrentBillingContactsSizeUseCaseProvider, yPayActivityComponentImpl.paymentSheetRepositoryProvider, yPayActivityComponentImpl.paymentResultRepositoryProvider, getCashbackLimitsUseCaseProvider, showLegalUseCaseProvider, setLegalFlagUseCaseProvider, paymentInteractorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider);
      this.factoryProvider = PaymentViewModel_Factory_Impl.create(paymentViewModelProvider);
      // 3DS handler from the payment module, built on the activity router.
      this.providesConfirm3DSResultHandlerProvider = DoubleCheck.provider(PaymentModule_Companion_ProvidesConfirm3DSResultHandlerFactory.create((Provider) yPayActivityComponentImpl.yPayRouterProvider));
      // 3DS ViewModel factory typed for PaymentProcessor, given the same processor as the
      // interactor.
      this.factoryProvider2 = Confirm3DSViewModel_Factory_Impl.create(Confirm3DSViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, paymentProcessorProvider, providesConfirm3DSResultHandlerProvider));
      // Result ViewModel shares that processor, the activity finish handler and session metrics.
      this.factoryProvider3 = PaymentResultViewModel_Factory_Impl.create(PaymentResultViewModel_Factory.create(sdkComponentImpl.yPayStoreConfigProvider, (Provider) yPayActivityComponentImpl.yPayRouterProvider, paymentProcessorProvider, yPayActivityComponentImpl.finishPaymentHandlerProvider, (Provider) sessionComponentImpl.metricaImplProvider));
    }

    @Override
    public PaymentViewModel.Factory getPaymentViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public Confirm3DSViewModel.Factory<PaymentProcessor> getPayment3DSViewModelFactory() {
      // The type argument picks the payment flavour of the shared 3DS ViewModel factory.
      return factoryProvider2.get();
    }

    @Override
    public PaymentResultViewModel.Factory getPaymentResultViewModelFactory() {
      return factoryProvider3.get();
    }
  }
}
