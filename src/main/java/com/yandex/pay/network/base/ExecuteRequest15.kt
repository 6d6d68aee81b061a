/*
 * Sends a request through the network registered under the given name, logs the user out when the
 * reply code equals FORBIDDEN, and returns the reply converted with the request's name.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.requests.YPayRequest

internal suspend fun NetworkFacade.executeRequest15(
    networkName: NetworkName,
    request: YPayRequest,
): NetworkResponse {
    ensureNetworkIsActive()

    val network = networks[networkName]
    // With no registered network, check throws IllegalStateException and nothing is sent.
    check(network != null) { "implementation for $networkName must be provided!" }

    val response = network.executeRequest(request)

    // After logout the forbidden reply is still converted and returned, not swallowed.
    if (response.code == RequestCode.FORBIDDEN.value) {
        authFacade.logout()
    }
    return response.toNetworkResponse(request.requestName)
}
