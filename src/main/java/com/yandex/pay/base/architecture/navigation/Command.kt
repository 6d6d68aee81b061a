/*
 * Each command is one navigation step; most carry a target screen, Back and BackToRoot carry
 * nothing, and Finish carries a parcelable result.
 */
package com.yandex.pay.base.architecture.navigation

import android.os.Parcelable

/**
 * Navigation commands the router hands to the navigator.
 */
sealed interface Command {
    class Forward(val screen: Screen) : Command
    class Replace(val screen: Screen) : Command
    class AddAbove(val screen: Screen) : Command
    object Back : Command
    class BackTo(val screen: Screen) : Command
    object BackToRoot : Command
    class Finish(val result: Parcelable) : Command
}
