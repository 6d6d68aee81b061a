package com.yandex.pay.data.order

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.RequiredFields

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Fields the merchant requires for the current order; null until the order is rendered.
 */
@SessionScope
internal class RequiredFieldsRepository @Inject constructor() {

    private val state = MutableStateFlow<RequiredFields?>(null)

    val requiredFieldsFlow: StateFlow<RequiredFields?> = state.asStateFlow()

    fun reduce(reducer: (RequiredFields?) -> RequiredFields?) {
        state.update(reducer)
    }
}
