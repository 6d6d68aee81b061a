/*
 * Dagger scope: one instance per component carrying this annotation.
 */
package com.yandex.pay.base.architecture.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
