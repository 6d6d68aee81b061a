/*
 * Session-scoped entry point that runs a request on the IO dispatcher through the Network
 * registered under a given NetworkName. It checks connectivity first, then picks the
 * implementation from the injected map, executes the call, logs the user out on a 403 and wraps
 * the OkHttp Response into a NetworkResponse. The response is returned whatever its status;
 * success is reported through isSuccessful and is not thrown.
 */
package com.yandex.pay.network

import com.yandex.pay.base.architecture.coroutines.CoroutineDispatchers
import com.yandex.pay.data.auth.AuthFacade
import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.NetworkResponse
import com.yandex.pay.models.network.NetworkName
import com.yandex.pay.models.network.exception.MissingNetworkException
import com.yandex.pay.network.connectivity.NetworkConnection
import com.yandex.pay.network.requests.YPayRequest

import javax.inject.Inject

import kotlinx.coroutines.withContext

import okhttp3.Response

@SessionScope
internal class NetworkFacade @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val networkConnection: NetworkConnection,
    private val networks: Map<NetworkName, @JvmSuppressWildcards Network>,
    private val authFacade: AuthFacade
) {
    suspend fun executeRequest(
        request: YPayRequest,
        networkName: NetworkName
    ): NetworkResponse = withContext(dispatchers.io) {
        // Runs before the lookup, so with no connection MissingNetworkException is thrown even for
        // an unregistered name.
        ensureNetworkIsActive()

        // A missing map entry is a wiring fault and raises IllegalStateException; requireNotNull
        // below then only narrows the type.
        check(networks.containsKey(networkName)) { "implementation for $networkName must be provided!" }

        val network = requireNotNull(networks[networkName])

        network.executeRequest(request).checkSpecificCodes().toNetworkResponse(request.requestName)
    }

    fun ensureNetworkIsActive() {
        if (!networkConnection.isNetworkAvailable()) {
            throw MissingNetworkException()
        }
    }

    /**
     * Logout happens as a side effect and the same response still flows on, so the caller also
     * receives the 403.
     */
    private suspend fun Response.checkSpecificCodes(): Response {
        if (code == RequestCode.FORBIDDEN.value) {
            authFacade.logout()
        }
        return this
    }

    /**
     * The body is passed on unread and is not closed here, so whoever consumes the NetworkResponse
     * must read and close it.
     */
    fun Response.toNetworkResponse(requestName: String): NetworkResponse =
        NetworkResponse(
            requestName = requestName,
            requestId = requestId(),
            responseCode = code,
            isSuccessful = isSuccessful,
            body = body,
        )

    /**
     * A response without X-Request-Id yields an empty string, not null.
     */
    private fun Response.requestId() = header(Header.RequestId.value).orEmpty()
}
