/*
 * Executes a request on the named network implementation, triggers logout when its status code
 * equals FORBIDDEN, then converts the response using the request's name.
 */
package com.yandex.pay.network.base

import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.network.NetworkFacade
import com.yandex.pay.network.RequestCode
import com.yandex.pay.network.requests.YPayRequest

suspend fun NetworkFacade.executeRequestAndLogout7(networkName: NetworkName, request: YPayRequest): NetworkResponse {
    ensureNetworkIsActive()

    val implementation = checkNotNull(networks[networkName]) {
        "implementation for $networkName must be provided!"
    }

    val response = implementation.executeRequest(request)
    // Logout happens before conversion, yet the FORBIDDEN response is still returned to the
    // caller.
    if (response.code() == RequestCode.FORBIDDEN.value) authFacade.logout()
    return toNetworkResponse(response, request.requestName)
}
