package com.yandex.pay.data.session

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.domain.middleware.MiddlewareBinder

import javax.inject.Inject

/**
 * Starts the session's background work (the middlewares) with the session and stops it with it.
 */
@SessionScope
internal class EventsHandler @Inject constructor(
    private val middlewareBinder: MiddlewareBinder,
) {

    fun onSessionCreated() {
        middlewareBinder.bind()
    }

    fun onSessionDeleted() {
        middlewareBinder.unbind()
    }
}
