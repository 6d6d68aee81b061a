package com.yandex.pay.di.ypaybutton

import javax.inject.Scope

/**
 * Dagger scope: one instance per marked binding within each button component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ButtonScope
