package com.yandex.pay.base.architecture.mvi.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds a screen's state and its one-shot side effects. State changes only through reducers run
 * inside intents.
 */
interface Store<S, E> {
    val stateFlow: StateFlow<S>
    val sideEffectFlow: Flow<E>

    fun intent(block: suspend IntentContext<S, E>.() -> Unit): Job
}

interface StateContext<S> {
    val state: S
}

interface IntentContext<S, E> : StateContext<S> {
    suspend fun reduce(reducer: StateContext<S>.() -> S)

    suspend fun postSideEffect(sideEffect: E)
}

/**
 * Creates a store whose intents run in [scope] with the dispatcher and error handler of
 * [storeConfig].
 */
fun <S, E> store(initialState: S, scope: CoroutineScope, storeConfig: StoreConfig): Store<S, E> =
    StoreImpl(initialState, scope, storeConfig)

private class StoreImpl<S, E>(
    initialState: S,
    private val scope: CoroutineScope,
    private val storeConfig: StoreConfig,
) : Store<S, E> {

    private val mutableStateFlow = MutableStateFlow(initialState)
    override val stateFlow: StateFlow<S> = mutableStateFlow.asStateFlow()

    // Each side effect goes to one collector; effects sent while nobody collects wait in the buffer.
    private val sideEffectChannel = Channel<E>(Channel.BUFFERED)
    override val sideEffectFlow: Flow<E> = sideEffectChannel.receiveAsFlow()

    private val intentContext = object : IntentContext<S, E> {
        override val state: S
            get() = mutableStateFlow.value

        override suspend fun reduce(reducer: StateContext<S>.() -> S) {
            mutableStateFlow.update { current -> StateContextImpl(current).reducer() }
        }

        override suspend fun postSideEffect(sideEffect: E) {
            sideEffectChannel.send(sideEffect)
        }
    }

    override fun intent(block: suspend IntentContext<S, E>.() -> Unit): Job =
        scope.launch(storeConfig.intentDispatcher + storeConfig.exceptionHandler) {
            intentContext.block()
        }

    private class StateContextImpl<S>(override val state: S) : StateContext<S>
}
