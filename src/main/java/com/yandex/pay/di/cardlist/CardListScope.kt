package com.yandex.pay.di.cardlist

import javax.inject.Scope

/**
 * Dagger scope: marked bindings live once in each component annotated with it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CardListScope
