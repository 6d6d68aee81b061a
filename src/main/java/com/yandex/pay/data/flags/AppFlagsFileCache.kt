/*
 * Stores the legal acceptance flag as a boolean under a fixed prefix plus the user key, so each
 * user key gets its own entry.
 */
package com.yandex.pay.data.flags

import android.content.SharedPreferences

import com.yandex.pay.di.session.SessionScope

import javax.inject.Inject

/**
 * Flags kept in the session's preferences file, per signed-in user.
 */
@SessionScope
internal class AppFlagsFileCache @Inject constructor(
    private val preferences: SharedPreferences,
) {

    /**
     * A user key with no stored entry reads as not accepted.
     */
    fun isLegalAccepted(userKey: String): Boolean =
        preferences.getBoolean(KEY_LEGAL_PREFIX + userKey, false)

    fun setLegalAccepted(userKey: String, accepted: Boolean) {
        preferences.edit().putBoolean(KEY_LEGAL_PREFIX + userKey, accepted).apply()
    }

    private companion object {
        const val KEY_LEGAL_PREFIX = "legal_accepted_"
    }
}
