package com.yandex.pay.domain.cardbinding

import com.yandex.pay.base.architecture.dagger.scopes.FragmentScope
import com.yandex.pay.models.domain.CardBindingState
import com.yandex.pay.presentation.confirm3ds.Confirm3DSProcessor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Keeps the latest state of the card binding for the screens after the add-card screen: the 3DS
 * page while a challenge is pending, the bound card or the error for the feedback screen.
 */
@FragmentScope
internal class CardBindingProcessor @Inject constructor() : Confirm3DSProcessor {

    private val mutableState = MutableStateFlow<CardBindingState?>(null)

    val state: StateFlow<CardBindingState?> = mutableState.asStateFlow()

    override val threeDSUrl: Flow<String?> = state.map { (it as? CardBindingState.ThreeDSChallenge)?.url }

    fun process(bindingState: CardBindingState) {
        mutableState.value = bindingState
    }
}
