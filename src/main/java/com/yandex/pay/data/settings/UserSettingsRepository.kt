/*
 * Readers collect settingsFlow, and writers change the value only through reduce, which applies a
 * function to the current one.
 */
package com.yandex.pay.data.settings

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.UserSettings

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The user's saved choices (card, billing contact); null until loaded from the backend.
 */
@SessionScope
internal class UserSettingsRepository @Inject constructor() {

    private val state = MutableStateFlow<UserSettings?>(null)

    val settingsFlow: StateFlow<UserSettings?> = state.asStateFlow()

    fun reduce(reducer: (UserSettings?) -> UserSettings?) {
        // update reruns the reducer if the state changed concurrently, so one call may invoke it
        // more than once; a result equal to the current value emits nothing.
        state.update(reducer)
    }
}
