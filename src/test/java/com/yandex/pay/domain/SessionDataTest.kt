/*
 * Robolectric tests of the sign-in token store, contact validation and billing-contact selection,
 * built from real repositories and use cases. Every dispatcher is Unconfined, so coroutine work
 * runs at once on the calling thread and each reduce has taken effect by the next line. The last
 * test wires UpdateBillingContactsMiddleware to the contacts, required-fields and settings
 * repositories. It then reads the selection the middleware writes into BillingContactsRepository.
 */
package com.yandex.pay.domain

import android.content.Context
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.data.auth.AuthTokenFileCache
import com.yandex.pay.data.auth.AuthTokenMemoryCache
import com.yandex.pay.data.auth.AuthTokenRepository
import com.yandex.pay.data.contacts.BillingContactsRepository
import com.yandex.pay.data.contacts.ContactsRepository
import com.yandex.pay.data.order.RequiredFieldsRepository
import com.yandex.pay.data.settings.UserSettingsRepository
import com.yandex.pay.domain.contact.GetContactsStateFlowUseCase
import com.yandex.pay.domain.contact.ValidateContactUseCase
import com.yandex.pay.domain.contact.ValidateEmailUseCase
import com.yandex.pay.domain.contact.ValidatePhoneUseCase
import com.yandex.pay.domain.middleware.UpdateBillingContactsMiddleware
import com.yandex.pay.domain.order.GetRequiredFieldsFlowUseCase
import com.yandex.pay.domain.settings.AwaitSettingsUseCase
import com.yandex.pay.domain.settings.GetSettingsStateFlowUseCase
import com.yandex.pay.models.domain.OAuthToken
import com.yandex.pay.models.domain.RequiredFields
import com.yandex.pay.models.domain.UserSettings
import com.yandex.pay.models.domain.contact.BillingContactId
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.domain.contact.Field
import com.yandex.pay.models.domain.contact.ValidationStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionDataTest {

    /**
     * Using Unconfined for all four lets the use cases and the middleware run synchronously, so
     * the assertions need no waiting.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val main = Dispatchers.Unconfined
        override val mainImmediate = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    private fun contact(id: String, email: String?, phone: String?) =
        Contact(BillingContactId(id), "Ivan", null, "Petrov", email, phone, "pay")

    @Test
    fun signInOutlivesTheSessionAndSignOutClearsIt() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
        // Each facade gets a fresh memory cache but the same preferences, so a new facade sees
        // only what reached the file cache.
        fun facade() = AuthFacadeImpl(AuthTokenRepository(AuthTokenMemoryCache(), AuthTokenFileCache(prefs)))

        facade().authorize(OAuthToken("token-1"))
        // The second facade reads the token back, showing that it outlives the first facade's
        // memory cache.
        val next = facade()
        assertEquals(AuthFacade.TokenState.Authorized(OAuthToken("token-1")), next.tokenState.value)

        next.logout()
        // After logout, a third facade finds no token, so logout also cleared the stored copy.
        assertEquals(AuthFacade.TokenState.Empty, facade().tokenState.value)
    }

    @Test
    fun contactLacksEachRequiredFieldItHasNoValidValueFor() = runBlocking {
        val validate = ValidateContactUseCase(dispatchers, ValidatePhoneUseCase(dispatchers), ValidateEmailUseCase(dispatchers))
        // contact() always fills in a name, so only the email and the phone can fail here.
        val required = RequiredFields(listOf(Field.NAME, Field.EMAIL, Field.PHONE))

        // Both invalid values are reported together in one set, not just the first one found.
        assertEquals(
            ValidationStatus.Error(setOf(Field.EMAIL, Field.PHONE)),
            validate.execute(ValidateContactUseCase.Params(contact("1", "no-at-sign", "12-34"), required)),
        )
        // A phone written with spaces, brackets and dashes still passes.
        assertEquals(
            ValidationStatus.Success,
            validate.execute(ValidateContactUseCase.Params(contact("1", "a@b.ru", "+7 (900) 123-45-67"), required)),
        )
    }

    @Test
    fun savedBillingContactIsSelectedElseTheFirstValidOne() {
        val contacts = ContactsRepository()
        val fields = RequiredFieldsRepository()
        val settings = UserSettingsRepository()
        val billing = BillingContactsRepository()
        val middleware = UpdateBillingContactsMiddleware(
            GetContactsStateFlowUseCase(dispatchers, contacts),
            GetRequiredFieldsFlowUseCase(dispatchers, fields),
            AwaitSettingsUseCase(GetSettingsStateFlowUseCase(dispatchers, settings), dispatchers),
            ValidateContactUseCase(dispatchers, ValidatePhoneUseCase(dispatchers), ValidateEmailUseCase(dispatchers)),
            billing,
        )
        // The Unconfined scope lets the middleware react inside each reduce call.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        middleware.bindOnScope(scope)
        settings.reduce { UserSettings(cardId = null, billingContactId = null) }
        fields.reduce { RequiredFields(listOf(Field.EMAIL)) }
        contacts.reduce { listOf(contact("1", null, null), contact("2", "a@b.ru", null), contact("3", "c@d.ru", null)) }

        // With no saved contact and EMAIL required: contact 1 has no email, so the first valid
        // contact, 2, is selected.
        assertEquals(listOf(false, true, false), billing.billingContactsFlow.value!!.map { it.isSelected })

        settings.reduce { UserSettings(cardId = null, billingContactId = BillingContactId("3")) }
        contacts.reduce { it!! + contact("4", "e@f.ru", null) }
        // Saving contact 3 and then adding contact 4 reruns the selection. The saved id wins over
        // the first valid contact, and the new contact is listed unselected.
        assertEquals(listOf(false, false, true, false), billing.billingContactsFlow.value!!.map { it.isSelected })
        // Cancelling stops the collection that bindOnScope started.
        scope.cancel()
    }
}
