/*
 * Turns Router calls into command lists and hands them to the attached Navigator, launching each
 * list on the main coroutine scope. While no navigator is set, lists are queued in the order they
 * were issued and replayed when setNavigator is called. Navigation requested before attach, or
 * between removeNavigator and the next attach, is therefore not lost.
 */
package com.yandex.pay.navigation

import android.os.Parcelable
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope
import com.yandex.pay.base.architecture.navigation.Command
import com.yandex.pay.base.architecture.navigation.Navigator
import com.yandex.pay.base.architecture.navigation.NavigatorHolder
import com.yandex.pay.base.architecture.navigation.Router
import com.yandex.pay.base.architecture.navigation.Screen
import javax.inject.Inject
import kotlinx.coroutines.launch

@ActivityScope
internal open class YPayRouter @Inject constructor(
    private val coroutineScopes: CoroutineScopes
) : Router, NavigatorHolder {

    private var navigator: Navigator? = null

    // Commands issued while no navigator is attached; applied once one is set.
    private val pendingCommands = mutableListOf<List<Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        // Replays queued lists first-in first-out, then empties the queue so that no list runs
        // twice.
        pendingCommands.forEach { commands -> applyCommandsOnMain(commands) }
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    override fun navigateTo(screen: Screen) = executeCommands(listOf(Command.Forward(screen)))

    override fun replaceScreen(screen: Screen) = executeCommands(listOf(Command.Replace(screen)))

    override fun addAbove(screen: Screen) = executeCommands(listOf(Command.AddAbove(screen)))

    override fun goBack() = executeCommands(listOf(Command.Back))

    override fun backTo(screen: Screen) = executeCommands(listOf(Command.BackTo(screen)))

    override fun resetAndBackTo(screen: Screen) =
        executeCommands(listOf(Command.BackTo(screen), Command.Replace(screen)))

    override fun newRootChain(screen: Screen) =
        executeCommands(listOf(Command.BackToRoot, Command.Forward(screen)))

    override fun finish(result: Parcelable) = executeCommands(listOf(Command.Finish(result)))

    private fun executeCommands(commands: List<Command>) {
        coroutineScopes.mainScope.launch {
            applyCommandsOnMain(commands)
        }
    }

    private fun applyCommandsOnMain(commands: List<Command>) = navigator?.applyCommands(commands)
        ?: pendingCommands.add(commands)
}
