package com.yandex.pay.presentation.payment.adapter

import com.yandex.pay.models.domain.UserCard

/**
 * Kinds of list rows: a placeholder, the chosen card, adding a card, and plus points.
 */
internal sealed interface ListItemType {

    object LoadingItem : ListItemType

    class CardItem(val userCard: UserCard, val onClick: () -> Unit) : ListItemType

    class AddCardItem(val onClick: () -> Unit) : ListItemType

    class CashBackItem(val state: CashBackItemState, val onClick: () -> Unit) : ListItemType {

        sealed interface CashBackItemState {

            object PlusPointLimitReached : CashBackItemState

            data class PlusPoints(val points: String) : CashBackItemState
        }
    }
}
