/*
 * Holds the pay button's optional avatar, card and cashback; the private constructor limits direct
 * construction to this class.
 */
package com.yandex.pay.models.presentation.ypaybutton

import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.models.domain.UserAvatar
import com.yandex.pay.models.domain.UserCard

internal data class YPayButtonUiState private constructor(
    val avatar: UserAvatar?,
    val userCard: UserCard?,
    val cashback: ButtonCashback?
) {

    companion object {

        /**
         * Starting state in which every field is null.
         */
        val EMPTY = YPayButtonUiState(
            avatar = null,
            userCard = null,
            cashback = null
        )
    }
}
