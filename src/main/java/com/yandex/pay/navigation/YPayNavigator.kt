/*
 * Applies navigation commands to a fragment back stack in one container. applyCommands flushes
 * pending transactions, then sends each command, in list order, to a handler that pushes, pops or
 * adds fragments, or ends the activity with a result. Back-stack entries are named by screenKey,
 * which BackTo uses to find its target. When a back move would leave no screen, onEmptyBackstack
 * runs, which by default finishes with YPayResult.Cancelled and may be overridden.
 */
package com.yandex.pay.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yandex.pay.YPayResult
import com.yandex.pay.base.architecture.navigation.Command
import com.yandex.pay.base.architecture.navigation.Navigator
import com.yandex.pay.base.architecture.navigation.Screen
import com.yandex.pay.core.utils.setUpFragmentAnimation

internal open class YPayNavigator(
    @IdRes private val containerId: Int,
    private val transitionName: String,
    private val fragmentManager: FragmentManager,
    private val activityResolver: () -> Activity,
) : Navigator {

    override fun applyCommands(commands: List<Command>) {
        // Flushes earlier asynchronous commits so that the backStackEntryCount checks in the
        // handlers see the real stack.
        fragmentManager.executePendingTransactions()
        commands.forEach { command -> applyCommand(command) }
    }

    open fun onEmptyBackstack() {
        finish(YPayResult.Cancelled)
    }

    private fun applyCommand(command: Command) {
        when (command) {
            is Command.Forward -> forward(command)
            is Command.Replace -> replace(command)
            is Command.AddAbove -> addAbove(command)
            is Command.Back -> back()
            is Command.BackTo -> backTo(command)
            is Command.BackToRoot -> backToRoot()
            is Command.Finish -> finish(command.result)
        }
    }

    private fun forward(command: Command.Forward) {
        commitNewFragmentScreen(screen = command.screen)
    }

    private fun replace(command: Command.Replace) {
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        }
        commitNewFragmentScreen(screen = command.screen)
    }

    private fun back() {
        // At a count of one only the root entry remains, so backing out of it ends the flow
        // instead of leaving the container empty.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            onEmptyBackstack()
        }
    }

    private fun backTo(command: Command.BackTo) {
        val key = command.screen.screenKey
        // Flag 0 pops the entries above the named one but keeps it, and with no entry of that name
        // nothing is popped; for example, stack A,B,C with BackTo(B) leaves A,B.
        fragmentManager.popBackStackImmediate(key, 0)
        if (fragmentManager.backStackEntryCount < 1) {
            onEmptyBackstack()
        }
    }

    private fun backToRoot() {
        // A null name with INCLUSIVE pops every entry, so a Forward that follows becomes the only
        // screen.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun finish(result: Parcelable) {
        activityResolver().apply {
            // The result travels as the "result_key" extra of the returned intent, under
            // RESULT_FIRST_USER.
            setResult(Activity.RESULT_FIRST_USER, buildIntentWith(result))
            finish()
        }
    }

    private fun addAbove(command: Command.AddAbove) {
        val fragment = command.screen.fragmentCreator() as Fragment
        // Uses add rather than replace, so the fragment below stays in the container, and the
        // entry is still named so that BackTo can find it.
        fragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .addToBackStack(command.screen.screenKey)
            .add(containerId, fragment)
            .commitAllowingStateLoss()
    }

    private fun commitNewFragmentScreen(screen: Screen) {
        val fragment = screen.fragmentCreator() as Fragment
        val currentFragment = fragmentManager.findFragmentById(containerId)
        val currentView: View? = currentFragment?.view

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setUpFragmentAnimation(
            fragment = fragment,
            currentView = currentView,
            animated = screen.animated,
            transitionName = transitionName,
            activityResolver = activityResolver
        )
        fragmentTransaction
            .setReorderingAllowed(true)
            .addToBackStack(screen.screenKey)
            .replace(containerId, fragment, screen.screenKey)
            .commitAllowingStateLoss()
    }

    private fun buildIntentWith(result: Parcelable) =
        Intent().apply { putExtra("result_key", result) }
}
