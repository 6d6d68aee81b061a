package com.yandex.pay.base.architecture.dagger.annotations

import javax.inject.Qualifier

/**
 * Marks the application Context, as opposed to an Activity context.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
