/*
 * Binds AuthFacade to AuthFacadeImpl and provides three session-scoped values: the config's
 * merchant data, a session id drawn once from SessionIdGenerator, and SharedPreferences named
 * after the API environment.
 */
package com.yandex.pay.di.session

import android.content.Context
import android.content.SharedPreferences

import com.yandex.pay.MerchantData
import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.data.auth.AuthFacadeImpl
import com.yandex.pay.domain.session.SessionIdGenerator
import com.yandex.pay.models.domain.SessionId

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface SessionModule {

    @Binds
    fun authFacade(impl: AuthFacadeImpl): AuthFacade

    companion object {

        /**
         * Scoped, so the merchant data read from the config stays one instance throughout the
         * session.
         */
        @SessionScope
        @Provides
        fun provideMerchantData(config: YPayConfig): MerchantData = config.merchantData

        /**
         * Generated once per session; every request and event of the session carries it.
         */
        @SessionScope
        @Provides
        fun provideSessionId(generator: SessionIdGenerator): SessionId = generator.generate()

        /**
         * One preferences file per environment, so a sandbox token is never sent to production.
         */
        @SessionScope
        @Provides
        fun provideSharedPreferences(
            @ApplicationContext context: Context,
            environment: YPayApiEnvironment,
        ): SharedPreferences = context.getSharedPreferences(
            "$PREFERENCES_NAME_PREFIX${environment.name.lowercase()}",
            Context.MODE_PRIVATE,
        )

        /**
         * The file name is this prefix plus the lowercased environment name; for example, a
         * constant named Sandbox would give com.yandex.pay.preferences.sandbox.
         */
        private const val PREFERENCES_NAME_PREFIX = "com.yandex.pay.preferences."
    }
}
