package com.yandex.pay.base.architecture.mvi.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Anything that owns a [Store]: view models and plain hosts such as the pay button's.
 */
interface StoreHost<S, E> {
    val store: Store<S, E>
}

fun <S, E> StoreHost<S, E>.intent(block: suspend IntentContext<S, E>.() -> Unit): Job =
    store.intent(block)

suspend fun <S, E> IntentContext<S, E>.reducer(reducer: StateContext<S>.() -> S) =
    reduce(reducer)

suspend fun <S, E> IntentContext<S, E>.sideEffect(sideEffect: E) =
    postSideEffect(sideEffect)

/**
 * Delivers states and side effects to the owner while it is at least started.
 */
fun <S, E> StoreHost<S, E>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (S) -> Unit,
    sideEffect: (E) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { store.stateFlow.collect { state(it) } }
            launch { store.sideEffectFlow.collect { sideEffect(it) } }
        }
    }
}
