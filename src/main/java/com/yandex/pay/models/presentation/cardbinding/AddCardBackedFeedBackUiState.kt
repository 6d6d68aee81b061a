package com.yandex.pay.models.presentation.cardbinding

/**
 * What the backend answered on the new card: still checking, bound, or refused.
 */
internal sealed interface AddCardBackedFeedBackUiState {

    object Loading : AddCardBackedFeedBackUiState

    data class Success(val lastDigits: String, val userName: String?) : AddCardBackedFeedBackUiState

    object Error : AddCardBackedFeedBackUiState
}
