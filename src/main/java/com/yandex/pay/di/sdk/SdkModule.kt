/*
 * Binds the SDK's store config, coroutine dispatchers, coroutine scopes and serializer interfaces
 * to their YPay implementations. It also builds the shared Coil ImageLoader.
 */
package com.yandex.pay.di.sdk

import android.content.Context

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineDispatchers
import com.yandex.pay.base.architecture.coroutines.YPayCoroutineScopes
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import com.yandex.pay.base.architecture.mvi.components.StoreConfig
import com.yandex.pay.base.architecture.mvi.components.YPayStoreConfig
import com.yandex.pay.network.serializers.KotlinSerializer
import com.yandex.pay.network.serializers.Serializer

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface SdkModule {

    @Binds
    fun storeConfig(impl: YPayStoreConfig): StoreConfig

    @Binds
    fun coroutineDispatchers(impl: YPayCoroutineDispatchers): CoroutineDispatchers

    @Binds
    fun coroutineScopes(impl: YPayCoroutineScopes): CoroutineScopes

    @Binds
    fun serializer(impl: KotlinSerializer): Serializer

    companion object {

        /**
         * AppScope gives one ImageLoader per SdkComponent, so its caches serve every screen.
         * SvgDecoder.Factory is registered so the loader can decode SVG images, which Coil does
         * not do without it.
         */
        @AppScope
        @Provides
        fun provideImageLoader(@ApplicationContext context: Context): ImageLoader =
            ImageLoader.Builder(context)
                .components(
                    ComponentRegistry.Builder()
                        .add(SvgDecoder.Factory())
                        .build()
                )
                .build()
    }
}
