package com.yandex.pay.data.flags

import com.yandex.pay.di.session.SessionScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the signed-in user already accepted the legal terms; the user key is set by the app
 * flags middleware when the token changes, null while signed out.
 */
@SessionScope
internal class AppFlagsRepository @Inject constructor(
    private val fileCache: AppFlagsFileCache,
) {

    private var userKey: String? = null

    private val legalAccepted = MutableStateFlow(false)

    val legalAcceptedFlow: StateFlow<Boolean> = legalAccepted.asStateFlow()

    fun onUserChanged(userKey: String?) {
        this.userKey = userKey
        legalAccepted.value = userKey?.let(fileCache::isLegalAccepted) ?: false
    }

    fun setLegalAccepted(accepted: Boolean) {
        userKey?.let { fileCache.setLegalAccepted(it, accepted) }
        legalAccepted.value = accepted
    }
}
