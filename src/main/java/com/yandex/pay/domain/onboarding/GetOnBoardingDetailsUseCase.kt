/*
 * Builds the onboarding details from the merchant's name alone, reading its value on each run. The
 * main immediate dispatcher is handed to the base use case.
 */
package com.yandex.pay.domain.onboarding

import com.yandex.pay.MerchantData
import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.core.domain.UseCase
import com.yandex.pay.models.domain.OnBoardingDetails

import javax.inject.Inject

internal class GetOnBoardingDetailsUseCase @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val merchantData: MerchantData,
) : UseCase<Unit, OnBoardingDetails>(dispatchers.mainImmediate) {

    override suspend fun run(params: Unit): OnBoardingDetails =
        OnBoardingDetails(merchantName = merchantData.name.value)
}
