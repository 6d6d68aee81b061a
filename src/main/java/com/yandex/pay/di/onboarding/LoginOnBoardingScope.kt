package com.yandex.pay.di.onboarding

import javax.inject.Scope

/**
 * Scope of LoginOnBoardingComponent: marked bindings are created once per component instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class LoginOnBoardingScope
