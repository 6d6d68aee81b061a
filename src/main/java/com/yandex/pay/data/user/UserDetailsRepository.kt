/*
 * Keeps UserDetails in a StateFlow that starts at null; callers observe userDetailsFlow and change
 * the value only via reduce.
 */
package com.yandex.pay.data.user

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.UserDetails

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Details of the signed-in user; null while signed out or not loaded.
 */
@SessionScope
internal class UserDetailsRepository @Inject constructor() {

    private val state = MutableStateFlow<UserDetails?>(null)

    val userDetailsFlow: StateFlow<UserDetails?> = state.asStateFlow()

    fun reduce(reducer: (UserDetails?) -> UserDetails?) {
        // Applied atomically with retry, so the reducer can run several times per call; returning
        // null clears the details.
        state.update(reducer)
    }
}
