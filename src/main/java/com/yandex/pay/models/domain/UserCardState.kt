package com.yandex.pay.models.domain

internal sealed interface UserCardState {

    /** Cards were not loaded yet. */
    object Initial : UserCardState

    data class Data(val value: List<UserCard>) : UserCardState
}
