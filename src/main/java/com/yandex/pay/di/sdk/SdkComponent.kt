/*
 * Root app-scoped graph, built from the application context. It exposes the payment session
 * facade, the shared image loader and the factory for session subcomponents. SdkComponentHolder
 * keeps a single instance, so each AppScope binding is created once per process.
 */
package com.yandex.pay.di.sdk

import android.content.Context

import coil.ImageLoader

import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import com.yandex.pay.data.session.PaymentSessionFacade
import com.yandex.pay.di.session.SessionComponent

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        SdkModule::class,
        MetricaModule::class,
        NetworkModule::class
    ]
)
@AppScope
internal interface SdkComponent {

    @Component.Factory
    public interface Factory {

        public fun create(@BindsInstance @ApplicationContext context: Context): SdkComponent
    }

    public val paymentSessionFacade: PaymentSessionFacade

    public val imageLoader: ImageLoader

    public fun sessionComponentFactory(): SessionComponent.Factory
}
