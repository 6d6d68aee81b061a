/*
 * Builds explicit intents and starts activities without throwing. startActivitySafe checks that
 * the intent resolves, adds the new-task flag outside an Activity, and starts through a wrapper
 * that logs the call and then delegates to Context.startActivity.
 */
package com.yandex.pay.core.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log

import com.safedk.android.utils.Logger

internal inline fun <reified T : Any> Context.intentFor(): Intent =
    createIntent(T::class.java)

/**
 * Starts [intent] if it can be resolved; returns false when it can't be resolved
 * or starting fails with [ActivityNotFoundException] or [SecurityException]
 */
internal fun Context.startActivitySafe(intent: Intent): Boolean {
    if (packageManager.resolveActivity(intent, 0) == null) return false
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; newTask adds it to
    // the caller's own Intent object.
    if (this !is Activity) intent.newTask()
    try {
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent)
        return true
    } catch (e: ActivityNotFoundException) {
        Log.e(TAG, "Failed to start activity", e)
    } catch (e: SecurityException) {
        Log.e(TAG, "Failed to start activity", e)
    }
    return false
}

internal fun <T> Context.createIntent(clazz: Class<out T>): Intent =
    Intent(this, clazz)

private fun Intent.newTask(): Intent {
    return also { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
}

/**
 * Logs the call and returns without starting anything when intent is null; exceptions from
 * startActivity reach the caller.
 */
fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) {
        return
    }
    context.startActivity(intent)
}

private const val TAG = "contextUtils"
