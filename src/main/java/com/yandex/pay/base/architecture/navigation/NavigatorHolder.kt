/*
 * Attaches a navigator and later detaches it; the contract holds no state.
 */
package com.yandex.pay.base.architecture.navigation

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}
