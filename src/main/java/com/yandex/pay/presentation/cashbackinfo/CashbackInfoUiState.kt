package com.yandex.pay.presentation.cashbackinfo

import com.yandex.pay.models.domain.CashbackLimit

/**
 * The plus points limits the payment screen passed on; null when it had none.
 */
internal data class CashbackInfoUiState(
    val limit: CashbackLimit?,
)
