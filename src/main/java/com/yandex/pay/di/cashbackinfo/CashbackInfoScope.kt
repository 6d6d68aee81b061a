package com.yandex.pay.di.cashbackinfo

import javax.inject.Scope

/**
 * Dagger scope kept at runtime; marked bindings are single per scoped component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CashbackInfoScope
