package com.yandex.pay.di.externallink

import javax.inject.Scope

/**
 * Dagger scope: one instance of each marked binding per component carrying it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ExternalLinkScope
