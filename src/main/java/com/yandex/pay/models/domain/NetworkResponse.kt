/*
 * One backend response with its request name and id, HTTP code, success flag and an OkHttp body
 * that may be null.
 */
package com.yandex.pay.models.domain

import okhttp3.ResponseBody

internal data class NetworkResponse(
    val requestName: String,
    val requestId: String,
    val responseCode: Int,
    val isSuccessful: Boolean,
    val body: ResponseBody?,
)
