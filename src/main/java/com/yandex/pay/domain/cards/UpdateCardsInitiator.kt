package com.yandex.pay.domain.cards

import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.di.session.SessionScope

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Asks for the user's cards to be loaded again; triggers that arrive while a load runs collapse
 * into one.
 */
@SessionScope
internal class UpdateCardsInitiator @Inject constructor(
    private val coroutineScopes: CoroutineScopes,
) {

    private val triggers = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val updateTriggersFlow: Flow<Unit> = triggers.asSharedFlow()

    fun triggerUpdate() {
        coroutineScopes.mainScope.launch { triggers.emit(Unit) }
    }
}
