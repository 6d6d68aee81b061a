/*
 * Defines the fixed set of analytics events, each with a wire name, a readable description and
 * optional string parameters. MetricaImpl.send uses all three: the name becomes the reported event
 * name, and additionalParams and description are merged into the parameter map with the session,
 * merchant and environment values. Events without parameters are singleton objects. Events whose
 * parameters change per occurrence are classes built at report time, and they convert every value
 * to a string because the parameter map holds only strings.
 */
package com.yandex.pay.metrica

import com.yandex.pay.models.metrica.MetricaYPayButtonTheme
import com.yandex.pay.models.metrica.MetricaYPayButtonType
import com.yandex.pay.models.metrica.MetricaYandexPayButtonSizeRange

/**
 * additionalParams defaults to empty, so events that pass none send only the shared keys added by
 * MetricaImpl. A key used here is overwritten there if it matches session_id or description, or
 * bolt_type or form_id when those are set.
 */
internal sealed class Event(
    val name: String,
    val additionalParams: Map<String, String> = emptyMap(),
    val description: String
) {
    object CreatePaymentSession : Event(
        name = "create_payment_session",
        description = "Платежная сессия создана"
    )

    object DeletePaymentSession : Event(
        name = "remove_payment_session",
        description = "Платежная сессия удалена"
    )

    object StartPaymentForm : Event(
        name = "start_payment_form",
        description = "Платежная форма открыта"
    )

    object ClosePaymentForm : Event(
        name = "close_payment_form",
        description = "Платежная форма закрыта"
    )

    object PaySuccess : Event(
        name = "pay_success",
        description = "Платеж прошел успешно"
    )

    object PayCancel : Event(
        name = "pay_cancel",
        description = "Платеж отменен"
    )

    /**
     * The message is sent unchanged under error_message, and an empty message is still sent as an
     * empty value.
     */
    class PayFailure(message: String) : Event(
        name = "pay_failure",
        additionalParams = mapOf("error_message" to message),
        description = "Платеж завершен с ошибкой"
    )

    /**
     * Theme and size are reported through their value strings under the theme and size keys.
     */
    class PayButtonShown(theme: MetricaYPayButtonTheme, size: MetricaYandexPayButtonSizeRange) : Event(
        name = "pay_button_shown",
        additionalParams = mapOf("theme" to theme.value, "size" to size.value),
        description = "Кнопка показана пользователю"
    )

    /**
     * Every argument becomes one string parameter. Booleans become true or false. cashBackAmount
     * becomes its decimal text, so 150 gives "150", and null gives the marker no_cashback, so
     * cash_back_amount is always present.
     */
    class PayButtonPersonalizationFinished(
        theme: MetricaYPayButtonTheme,
        size: MetricaYandexPayButtonSizeRange,
        type: MetricaYPayButtonType,
        hasAvatar: Boolean,
        isCashBackShown: Boolean,
        cashBackAmount: Int?
    ) : Event(
        name = "pay_button_personalization_finished",
        additionalParams = mapOf(
            "theme" to theme.value,
            "size" to size.value,
            "type" to type.value,
            "has_avatar" to hasAvatar.toString(),
            "cash_back_shown" to isCashBackShown.toString(),
            "cash_back_amount" to (cashBackAmount?.toString() ?: "no_cashback")
        ),
        description = "Кнопка завершила персонализацию"
    )

    object PayButtonClick : Event(
        name = "pay_button_click",
        description = "Клик по кнопке 'Yandex Pay'"
    )

    object PaymentStart : Event(
        name = "payment_start",
        description = "Клик по кнопке 'Оплатить' на внутренней форме оплаты"
    )

    object PaymentTransactionSuccessScreenShown : Event(
        name = "payment_transaction_success_screen_shown",
        description = "Пользователь увидел экран успеха транзакции"
    )

    object PaymentTransactionFailureScreenShown : Event(
        name = "payment_transaction_failure_screen_shown",
        description = "Пользователь увидел экран неуспеха транзакции"
    )

    object AuthorizationRequested : Event(
        name = "authorization_requested",
        description = "Запрос авторизации"
    )

    object UserChangeAttempt : Event(
        name = "user_change_attempt",
        description = "Переход на экран авторизации после тапа на аватар"
    )

    object AuthorizationHappenedGranted : Event(
        name = "authorization_happened_granted",
        description = "Авторизация прошла успешно"
    )

    object AuthorizationHappenedCancelled : Event(
        name = "authorization_happened_cancelled",
        description = "Авториазция отменена"
    )

    /**
     * Unlike the other events, the caller supplies the wire name, so one class covers many request
     * names. All of them share the same description, and params default to an empty map.
     */
    class NetworkRequest(
        name: String,
        additionalParams: Map<String, String> = mapOf()
    ) : Event(name = name, additionalParams = additionalParams,  description = "Отправлен запрос")

    object UnauthorizedOnboardingShown : Event(
        name = "unauthorized_onboarding_shown",
        description = "Показали онбординг для неавторизованного пользователя"
    )

    object UnauthorizedOnboardingCancelled : Event(
        name = "unauthorized_onboarding_cancelled",
        description = "Пользователь смахнул онбординг"
    )

    object UnauthorizedOnboardingSuccess : Event(
        name = "unauthorized_onboarding_success",
        description = "Пользователь нажал 'Войти и Оплатиить' на экране онбоардинга"
    )

    /**
     * Both flags are always sent, as true or false, so the report never relies on a key being
     * absent.
     */
    class BillingContactFieldsRequested(
        phoneRequested: Boolean,
        emailRequested: Boolean
    ) : Event(
        name = "billing_contacts_requested",
        additionalParams = mapOf(
            "phone_requested" to phoneRequested.toString(),
            "email_requested" to emailRequested.toString()
        ),
        description = "Запрошены биллинг поля"
    )

    object BillingContactScreenShown : Event(
        name = "billing_contact_screen_shown",
        description = "Пользователь открыл экран редактирования контакта"
    )

    object BillingContactScreenCancelled : Event(
        name = "billing_contact_screen_cancelled",
        description = "Пользователь закрыл экран редактирования контакта"
    )

    /**
     * The constructor order differs from BillingContactEdited (email is first here and last
     * there), so positional calls must follow each class's own order. Both classes report the same
     * four keys.
     */
    class BillingContactCreated(
        emailFilled: Boolean,
        nameFilled: Boolean,
        surnameFilled: Boolean,
        phoneNumberFilled: Boolean,
    ) : Event(
        name = "billing_contact_created",
        additionalParams = mapOf(
            "name_filled" to nameFilled.toString(),
            "surname_filled" to surnameFilled.toString(),
            "phone_number_filled" to phoneNumberFilled.toString(),
            "email_filled" to emailFilled.toString(),
        ),
        description = "Пользователь создал новый контакт"
    )

    /**
     * Reports the same four *_filled keys as BillingContactCreated and differs only in event name
     * and description.
     */
    class BillingContactEdited(
        nameFilled: Boolean,
        surnameFilled: Boolean,
        phoneNumberFilled: Boolean,
        emailFilled: Boolean,
    ) : Event(
        name = "billing_contact_edited",
        additionalParams = mapOf(
            "email_filled" to emailFilled.toString(),
            "name_filled" to nameFilled.toString(),
            "surname_filled" to surnameFilled.toString(),
            "phone_number_filled" to phoneNumberFilled.toString(),
        ),
        description = "Пользователь отредактировал контакт"
    )
}
