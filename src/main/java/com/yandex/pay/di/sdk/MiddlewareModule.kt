/*
 * Gathers eight Middleware implementations into one multibound Set<Middleware> that other code
 * injects as a whole. Each method contributes one element and creates nothing itself. How each
 * element is built depends on the implementation's own constructor and scope.
 */
package com.yandex.pay.di.sdk

import com.yandex.pay.domain.middleware.AppFlagsMiddleware
import com.yandex.pay.domain.middleware.Middleware
import com.yandex.pay.domain.middleware.TriggerUpdateMiddleware
import com.yandex.pay.domain.middleware.UpdateBillingContactsMiddleware
import com.yandex.pay.domain.middleware.UpdateCardsMiddleware
import com.yandex.pay.domain.middleware.UpdateSettingsMiddleware
import com.yandex.pay.domain.middleware.authtoken.UserContactsMiddleware
import com.yandex.pay.domain.middleware.authtoken.UserDetailsMiddleware
import com.yandex.pay.domain.middleware.authtoken.UserSettingsMiddleware

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface MiddlewareModule {

    @Binds
    @IntoSet
    fun updateCardsMiddleware(impl: UpdateCardsMiddleware): Middleware

    @Binds
    @IntoSet
    fun billingContactMiddleware(impl: UpdateBillingContactsMiddleware): Middleware

    @Binds
    @IntoSet
    fun userDetailsMiddleware(impl: UserDetailsMiddleware): Middleware

    @Binds
    @IntoSet
    fun userSettingsMiddleware(impl: UserSettingsMiddleware): Middleware

    @Binds
    @IntoSet
    fun updateContactsMiddleware(impl: UserContactsMiddleware): Middleware

    @Binds
    @IntoSet
    fun triggerUpdateMiddleware(impl: TriggerUpdateMiddleware): Middleware

    @Binds
    @IntoSet
    fun updateSettingsMiddleware(impl: UpdateSettingsMiddleware): Middleware

    @Binds
    @IntoSet
    fun userAppFlagsMiddleware(impl: AppFlagsMiddleware): Middleware
}
