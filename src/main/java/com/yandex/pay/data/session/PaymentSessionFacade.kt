package com.yandex.pay.data.session

import com.yandex.pay.YPayConfig
import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import com.yandex.pay.di.session.SessionComponent

import javax.inject.Inject

/**
 * Keeps one session graph per config: the button and every payment sheet opened with the same
 * config share it, until the session is deleted.
 */
@AppScope
internal class PaymentSessionFacade @Inject constructor(
    private val sessionComponentFactory: SessionComponent.Factory,
) {

    private val sessions = mutableMapOf<YPayConfig, SessionComponent>()

    @Synchronized
    fun sessionComponent(config: YPayConfig): SessionComponent =
        sessions.getOrPut(config) {
            sessionComponentFactory.create(config).also { component ->
                component.sessionLifecycleObserver.onSessionCreated()
            }
        }

    @Synchronized
    fun deleteSession(config: YPayConfig) {
        sessions.remove(config)?.sessionLifecycleObserver?.onSessionDeleted()
    }
}
