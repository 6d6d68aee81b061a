/*
 * Points both NavigatorHolder and Router at YPayRouter, so attaching the navigator and issuing
 * navigation commands go through one class. YPayRouter's own scoping decides whether the two share
 * an instance.
 */
package com.yandex.pay.di.activity

import com.yandex.pay.base.architecture.navigation.NavigatorHolder
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.navigation.YPayRouter

import dagger.Binds
import dagger.Module

@Module
internal interface NavigationModule {

    @Binds
    fun navigatorHolder(impl: YPayRouter): NavigatorHolder

    @Binds
    fun router(impl: YPayRouter): Router
}
