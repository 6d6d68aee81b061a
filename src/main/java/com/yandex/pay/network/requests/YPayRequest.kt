package com.yandex.pay.network.requests

/**
 * One backend call: where it goes, how, and what it carries. BaseNetwork builds the OkHttp
 * request from it.
 */
internal interface YPayRequest {

    /** Short name for logs and metrica, e.g. "cards". */
    val requestName: String

    /** Path under the network's base URL. */
    val requestPath: String

    val method: RequestMethod

    val requestEncoding: RequestEncoding
        get() = RequestEncoding.JSON

    fun params(): RequestParams

    fun additionalHeaders(): Map<String, String> = emptyMap()
}
