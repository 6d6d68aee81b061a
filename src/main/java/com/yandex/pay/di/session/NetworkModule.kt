/*
 * Binds each NetworkName to its Network implementation in a multibound map, and binds the three
 * API interfaces and the requests logger to their implementations. The companion provides the
 * session-scoped OkHttpClient and YPayApiEnvironment.
 */
package com.yandex.pay.di.session

import com.yandex.pay.YPayApiEnvironment
import com.yandex.pay.YPayConfig
import com.yandex.pay.metrica.RequestsLogger
import com.yandex.pay.metrica.RequestsLoggerImpl
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.NetworkNameKey
import com.yandex.pay.network.Network
import com.yandex.pay.network.SSLContextCreator
import com.yandex.pay.network.base.YPayApi
import com.yandex.pay.network.base.YPayApiImpl
import com.yandex.pay.network.base.YPayNetwork
import com.yandex.pay.network.interceptors.AuthInterceptor
import com.yandex.pay.network.interceptors.FormIdInterceptor
import com.yandex.pay.network.interceptors.SessionIdInterceptor
import com.yandex.pay.network.mobpayment.MobilePaymentApi
import com.yandex.pay.network.mobpayment.MobilePaymentApiImpl
import com.yandex.pay.network.mobpayment.MobilePaymentNetwork
import com.yandex.pay.network.trust.TrustApi
import com.yandex.pay.network.trust.TrustApiImpl
import com.yandex.pay.network.trust.TrustNetwork

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import okhttp3.OkHttpClient

/**
 * The session's networks and APIs: one OkHttp client carrying the session's headers, shared by the
 * three networks that NetworkFacade picks by NetworkName.
 */
@Module
internal interface NetworkModule {

    /**
     * Contributes YPayNetwork under NetworkName.Pay to a Map<NetworkName, Network>; a second
     * contribution under the same key would fail the graph as a duplicate map key.
     */
    @Binds
    @IntoMap
    @NetworkNameKey(NetworkName.Pay)
    fun payNetwork(impl: YPayNetwork): Network

    /**
     * Trust entry of the same map; each key must stay unique across all modules installed in the
     * component.
     */
    @Binds
    @IntoMap
    @NetworkNameKey(NetworkName.Trust)
    fun trustNetwork(impl: TrustNetwork): Network

    @Binds
    @IntoMap
    @NetworkNameKey(NetworkName.MobPayment)
    fun mobilePaymentNetwork(impl: MobilePaymentNetwork): Network

    @Binds
    fun yPayApi(impl: YPayApiImpl): YPayApi

    @Binds
    fun trustApi(impl: TrustApiImpl): TrustApi

    @Binds
    fun mobilePaymentApi(impl: MobilePaymentApiImpl): MobilePaymentApi

    @Binds
    fun requestsLogger(impl: RequestsLoggerImpl): RequestsLogger

    companion object {

        /**
         * OkHttp runs application interceptors in the order they are added: auth, then session id,
         * then form id, on a builder that the SSL creator has configured first. SessionScope keeps
         * one client, and so one connection pool, per session.
         */
        @SessionScope
        @Provides
        fun provideOkHttpClient(
            sslContextCreator: SSLContextCreator,
            authInterceptor: AuthInterceptor,
            sessionIdInterceptor: SessionIdInterceptor,
            formIdInterceptor: FormIdInterceptor,
        ): OkHttpClient = sslContextCreator.createSSLConfiguredClient(OkHttpClient.Builder())
            .addInterceptor(authInterceptor)
            .addInterceptor(sessionIdInterceptor)
            .addInterceptor(formIdInterceptor)
            .build()

        /**
         * Exposes the config's environment as its own binding, which the session SharedPreferences
         * provider uses to pick its file.
         */
        @SessionScope
        @Provides
        fun provideYPayApiEnvironment(config: YPayConfig): YPayApiEnvironment = config.environment
    }
}
