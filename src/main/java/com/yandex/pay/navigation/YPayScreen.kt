/*
 * Models each navigation destination of the payment UI as a Screen that holds the arguments its
 * fragment needs and a lambda that builds that fragment only when called. Plain nested objects
 * group related steps, and a group such as AddCardFlow or PaymentFlow can be a screen itself.
 * Every destination is animated unless it overrides animated, as CheckoutWebView does.
 */
package com.yandex.pay.navigation

import androidx.fragment.app.Fragment
import com.yandex.pay.base.architecture.navigation.Screen
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.presentation.addcard.AddCardFragment
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackFragment
import com.yandex.pay.presentation.addcard.confirm3ds.AddCardConfirm3DSFragment
import com.yandex.pay.presentation.auth.AuthFragment
import com.yandex.pay.presentation.billingcontacts.BillingContactListFragment
import com.yandex.pay.presentation.billingcontacts.edit.EditContactFragment
import com.yandex.pay.presentation.cardlist.CardsListFragment
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoFragment
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewFragment
import com.yandex.pay.presentation.externallink.ExternalLinkFragment
import com.yandex.pay.presentation.onboarding.LoginOnBoardingFragment
import com.yandex.pay.presentation.payment.PaymentFragment
import com.yandex.pay.presentation.payment.confirm3ds.PaymentConfirm3DSFragment
import com.yandex.pay.presentation.paymentresult.PaymentResultFragment

/**
 * Being sealed, every destination is declared here, so a when over YPayScreen can be exhaustive.
 */
internal sealed interface YPayScreen : Screen {

    /**
     * Default for all screens; CheckoutWebView is the only override in this hierarchy.
     */
    override val animated: Boolean
        get() = true

    /**
     * Login is just a grouping object and is not itself a Screen, so only its nested classes can
     * be navigated to.
     */
    object Login {
        class OnBoarding(
            private val startOption: AuthStartOption,
        ): YPayScreen {
            /**
             * The getter returns a fresh lambda on every read; the fragment is created only when
             * that lambda is invoked, using the captured startOption.
             */
            override val fragmentCreator: () -> Fragment
                get() = { LoginOnBoardingFragment.newInstance(startOption) }
        }

        class Auth(
            private val startOption: AuthStartOption,
        ): YPayScreen {
            override val fragmentCreator: () -> Fragment
                get() = { AuthFragment.newInstance(startOption) }
        }
    }

    /**
     * cardsSize is passed to the fragment unchanged, null included.
     */
    class CardList(
        private val cardsSize: Int?,
    ): YPayScreen {
        override val fragmentCreator: () -> Fragment
            get() = { CardsListFragment.newInstance(cardsSize) }
    }

    class BillingContactList(
        private val billingContactsSize: Int?,
    ): YPayScreen {
        override val fragmentCreator: () -> Fragment
            get() = { BillingContactListFragment.newInstance(billingContactsSize) }
    }

    /**
     * Calling EditBillingContact() with no argument passes a null contact to EditContactFragment.
     */
    class EditBillingContact(
        private val contact: Contact? = null,
    ): YPayScreen {
        override val fragmentCreator: () -> Fragment
            get() = { EditContactFragment.newInstance(contact) }
    }

    /**
     * AddCardFlow is a screen in its own right and also groups its 3DS confirmation and feedback
     * steps.
     */
    object AddCardFlow : YPayScreen {
        override val fragmentCreator: () -> Fragment
            get() = { AddCardFragment.newInstance() }

        object Confirm3DS : YPayScreen {
            /**
             * Stored once at initialization rather than built by a getter; each call still creates
             * a new fragment.
             */
            override val fragmentCreator: () -> Fragment = { AddCardConfirm3DSFragment.newInstance() }
        }
        object BackedFeedback : YPayScreen {
            override val fragmentCreator: () -> Fragment
                get() = { AddCardBackedFeedBackFragment.newInstance() }
        }
    }

    class ExternalLink(
        private val url: String,
    ) : YPayScreen {
        override val fragmentCreator: () -> Fragment
            get() = { ExternalLinkFragment.newInstance(url) }
    }

    object CheckoutWebView : YPayScreen {
        /**
         * Switches off the default animation for this screen.
         */
        override val animated: Boolean
            get() = false

        override val fragmentCreator: () -> Fragment
            get() = { CheckoutWebViewFragment.newInstance() }
    }

    class CashbackInfo(
        private val limits: CashbackLimit?,
    ) : YPayScreen {
        override val fragmentCreator: () -> Fragment
            get() = { CashbackInfoFragment.newInstance(limits) }
    }

    /**
     * Like AddCardFlow, a screen that also groups its follow-up steps.
     */
    object PaymentFlow : YPayScreen {
        override val fragmentCreator: () -> Fragment = { PaymentFragment.newInstance() }

        object Confirm3DS : YPayScreen {
            override val fragmentCreator: () -> Fragment = { PaymentConfirm3DSFragment.newInstance() }
        }

        object PaymentResult : YPayScreen {
            override val fragmentCreator: () -> Fragment
                get() = { PaymentResultFragment.newInstance() }
        }
    }
}
