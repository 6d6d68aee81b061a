/*
 * Dagger scope: one instance per marked binding per component carrying it.
 */
package com.yandex.pay.di.auth

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AuthScope
