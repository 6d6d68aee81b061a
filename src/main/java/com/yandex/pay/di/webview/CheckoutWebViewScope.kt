package com.yandex.pay.di.webview

import javax.inject.Scope

/**
 * Dagger scope: marked bindings are created once per component annotated with it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CheckoutWebViewScope
