package com.yandex.pay.di.billingcontacts

import javax.inject.Scope

/**
 * Scope of BillingContactListComponent: marked bindings are shared within each component instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BillingContactListScope
