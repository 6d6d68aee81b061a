package com.yandex.pay.di.ypaybutton

import dagger.Module

/**
 * The button graph needs no bindings of its own: the store host is @Inject-constructed from the
 * session's and the caller's bindings.
 */
@Module
internal interface YPayButtonModule
