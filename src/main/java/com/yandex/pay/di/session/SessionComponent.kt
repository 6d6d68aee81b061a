package com.yandex.pay.di.session

import com.yandex.pay.YPayConfig
import com.yandex.pay.data.session.SessionLifecycleObserver
import com.yandex.pay.di.activity.YPayActivityComponent
import com.yandex.pay.di.sdk.MiddlewareModule
import com.yandex.pay.di.ypaybutton.YPayButtonComponent
import com.yandex.pay.navigation.YPayIntentFactory

import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Graph of one payment session: the button and the payment sheet of the same config share its
 * token, cards, contacts and metrica.
 */
@Subcomponent(
    modules = [
        SessionModule::class,
        NetworkModule::class,
        MiddlewareModule::class,
    ]
)
@SessionScope
internal interface SessionComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(@BindsInstance config: YPayConfig): SessionComponent
    }

    val intentFactory: YPayIntentFactory

    val sessionLifecycleObserver: SessionLifecycleObserver

    fun buttonComponentFactory(): YPayButtonComponent.Factory

    fun activityComponentFactory(): YPayActivityComponent.Factory
}
