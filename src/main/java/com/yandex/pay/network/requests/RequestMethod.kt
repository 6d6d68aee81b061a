/*
 * HTTP verbs; hasBody makes ApiRequest send an empty JSON object when a POST or PUT has no params.
 */
package com.yandex.pay.network.requests

internal enum class RequestMethod(val value: String, val hasBody: Boolean) {
    GET("GET", false),
    POST("POST", true),
    PUT("PUT", true),
    DELETE("DELETE", false),
}
