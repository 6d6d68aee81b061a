/*
 * Reports session start and end to Metrica and starts or stops the session's middlewares through
 * EventsHandler, as PaymentSessionFacade creates or removes a component.
 */
package com.yandex.pay.data.session

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.metrica.Event
import com.yandex.pay.metrica.Metrica

import javax.inject.Inject

@SessionScope
internal class SessionLifecycleObserver @Inject constructor(
    private val metrica: Metrica,
    private val eventsHandler: EventsHandler,
) {

    fun onSessionCreated() {
        metrica.send(Event.CreatePaymentSession)
        eventsHandler.onSessionCreated()
    }

    fun onSessionDeleted() {
        // Reverse of creation: the handler stops before the deletion event is sent, so the two
        // events bracket the time the middlewares are bound.
        eventsHandler.onSessionDeleted()
        metrica.send(Event.DeletePaymentSession)
    }
}
