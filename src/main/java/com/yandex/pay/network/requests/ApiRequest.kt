package com.yandex.pay.network.requests

import kotlinx.serialization.json.JsonObject

/**
 * A request described by its fields; the typed APIs build one per call.
 */
internal class ApiRequest(
    override val requestName: String,
    override val requestPath: String,
    override val method: RequestMethod,
    private val params: RequestParams = RequestParams.Empty,
    private val headers: Map<String, String> = emptyMap(),
) : YPayRequest {

    // OkHttp needs a body for POST and PUT, so such a call without params sends an empty object.
    override fun params(): RequestParams =
        if (params == RequestParams.Empty && method.hasBody) RequestParams.body(JsonObject(emptyMap())) else params

    override fun additionalHeaders(): Map<String, String> = headers
}
