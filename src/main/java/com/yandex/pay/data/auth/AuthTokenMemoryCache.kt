/*
 * Holds the token in memory only; Volatile makes a write visible to reads on other threads.
 */
package com.yandex.pay.data.auth

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.OAuthToken

import javax.inject.Inject

@SessionScope
internal class AuthTokenMemoryCache @Inject constructor() {

    @Volatile
    var token: OAuthToken? = null
}
