package com.yandex.pay.base.architecture.navigation

/**
 * Carries out navigation commands on the screen host.
 */
interface Navigator {
    fun applyCommands(commands: List<Command>)
}
