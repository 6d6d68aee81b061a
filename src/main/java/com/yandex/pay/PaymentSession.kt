package com.yandex.pay

import com.yandex.pay.di.session.SessionComponent

/**
 * A merchant's payment session, made by [YaPay.createSession]. Buttons bound to it and payment
 * sheets opened with it share its user, cards and settings.
 */
public class PaymentSession internal constructor(
    internal val sessionComponent: SessionComponent,
) {

    /**
     * Binds [button] to this session: from then on it shows the session's user and card, and its
     * clicks are reported in the session.
     */
    public fun bindTo(button: YPayButton) {
        button.bindWithComponent(sessionComponent.buttonComponentFactory())
    }
}
