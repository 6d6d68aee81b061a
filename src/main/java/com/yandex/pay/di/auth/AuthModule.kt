/*
 * Builds the YandexAuthSdk that the auth screen injects, from the application context and default
 * auth options.
 */
package com.yandex.pay.di.auth

import android.content.Context

import com.yandex.authsdk.YandexAuthOptions
import com.yandex.authsdk.YandexAuthSdk
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext

import dagger.Module
import dagger.Provides

@Module
public object AuthModule {

    /**
     * AuthScope keeps a single SDK for each AuthComponent instead of building a new one on every
     * injection.
     */
    @AuthScope
    @Provides
    fun provideAuthSdk(@ApplicationContext context: Context): YandexAuthSdk {
        return YandexAuthSdk(context, YandexAuthOptions.Builder(context).build())
    }
}
