package com.yandex.pay.data.cashback

import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.coroutines.CoroutineScopes
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.ypaybutton.ButtonScope
import com.yandex.pay.models.domain.ButtonCashback
import com.yandex.pay.network.usecases.BackendGetButtonCashbackUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Plus points for the merchant shown on the button; reloaded whenever the user signs in or out.
 * Null while signed out; a failed load is kept as the failure.
 */
@ButtonScope
internal class ButtonCashbackRepository @Inject constructor(
    coroutineScopes: CoroutineScopes,
    authFacade: AuthFacade,
    private val backendGetButtonCashbackUseCase: BackendGetButtonCashbackUseCase,
    private val merchantData: MerchantData,
) {

    val cashbackFlow: StateFlow<Result<ButtonCashback?>> = authFacade.tokenState
        .mapLatest { tokenState ->
            if (tokenState is AuthFacade.TokenState.Authorized) {
                backendGetButtonCashbackUseCase.execute(merchantData)
            } else {
                Result.success(null)
            }
        }
        .stateIn(coroutineScopes.mainScope, SharingStarted.Eagerly, Result.success(null))
}
