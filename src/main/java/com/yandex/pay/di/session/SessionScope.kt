package com.yandex.pay.di.session

import javax.inject.Scope

/**
 * One instance per payment session, that is per [com.yandex.pay.YPayConfig].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SessionScope
