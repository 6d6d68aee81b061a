/*
 * Suspending contract for running one YPayRequest and handing back OkHttp's raw Response.
 */
package com.yandex.pay.network

import com.yandex.pay.network.requests.YPayRequest

import okhttp3.Response

internal interface Network {

    suspend fun executeRequest(request: YPayRequest): Response
}
