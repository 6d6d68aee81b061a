package com.yandex.pay.data.cashback

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.Cashback
import com.yandex.pay.models.domain.CashbackLimit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Plus points of the last rendered order; null when there are none or they could not be loaded.
 */
@SessionScope
internal class CashbackRepository @Inject constructor() {

    private val state = MutableStateFlow<Cashback?>(null)

    val cashbackFlow: StateFlow<Cashback?> = state.asStateFlow()

    val limitsFlow: Flow<CashbackLimit?> = state.map { it?.limits }

    fun reduceCashback(cashback: Cashback?) {
        state.value = cashback
    }
}
