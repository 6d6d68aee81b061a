/*
 * Provides app-scoped networking settings: the SSL context creator, the polling limits and the two
 * API base URLs. The flavor matters in two places: isStageFlavor() picks the SSL setup, and each
 * URL is read from a string resource and passed through backendUrl.
 */
package com.yandex.pay.di.sdk

import android.content.Context

import com.yandex.pay.R
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import com.yandex.pay.core.utils.isStageFlavor
import com.yandex.pay.models.domain.MobilePaymentApiBaseUrl
import com.yandex.pay.models.domain.TrustApiBaseUrl
import com.yandex.pay.network.SSLContextCreator
import com.yandex.pay.network.backendUrl
import com.yandex.pay.network.createSSLContextCreator
import com.yandex.pay.network.polling.PollingOptions

import dagger.Module
import dagger.Provides

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Module
internal interface NetworkModule {

    companion object {

        @AppScope
        @Provides
        fun provideSslContextCreator(): SSLContextCreator = createSSLContextCreator(isStageFlavor())

        @AppScope
        @Provides
        fun providePollingOptions(): PollingOptions =
            PollingOptions(
                interval = 1.toDuration(DurationUnit.SECONDS),
                timeout = 30.toDuration(DurationUnit.MINUTES)
            )

        /**
         * Base URLs are the string resources' paths under the backend URL setting, so each flavor or
         * build can override them without code changes.
         */
        @AppScope
        @Provides
        fun provideTrustApiBaseUrl(@ApplicationContext context: Context) = TrustApiBaseUrl(
            url = backendUrl(context.getString(R.string.ypay_diehard_url))
        )

        /**
         * Follows the same pattern as the Trust URL above, applied to the mobile payment API
         * resource.
         */
        @AppScope
        @Provides
        fun provideMobilePaymentApiBaseUrl(@ApplicationContext context: Context) = MobilePaymentApiBaseUrl(
            url = backendUrl(context.getString(R.string.yandexpay_mobileapi_url))
        )
    }
}
