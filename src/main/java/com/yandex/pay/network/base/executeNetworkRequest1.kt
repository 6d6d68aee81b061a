package com.yandex.pay.network.base

import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.requests.YPayRequest

/**
 * Выполняет сетевой запрос в соответствующей реализации по [networkName].
 *
 * В случае ответа с кодом ошибки ([RequestCode.FORBIDDEN])
 * выполняет разлогин.
 *
 * @param networkName выбранная реализация сети.
 * @param request запрос.
 *
 * @return NetworkResponse.
 *
 * @throws IllegalStateException, если отсутствует реализация для networkName.
 */
@Throws(IllegalStateException::class)
internal suspend fun NetworkFacade.executeNetworkRequest(
    networkName: NetworkName,
    request: YPayRequest
): NetworkResponse {
    // This runs before the lookup, so an inactive network is caught even when networkName is
    // known.
    ensureNetworkIsActive()

    // An unregistered networkName throws IllegalStateException here, after the activity check and
    // before any request is sent.
    val network = networks[networkName]
        ?: error("implementation for $networkName must be provided!")

    val response = network.executeRequest(request)
    val code = response.code

    // A FORBIDDEN response logs the user out, but the response is still converted and returned
    // below, so the caller receives it as usual.
    if (code == RequestCode.FORBIDDEN.value) {
        authFacade.logout()
    }

    return toNetworkResponse(response, request.requestName)
}
