/*
 * HTTP status codes the facade reacts to; FORBIDDEN, 403, triggers a logout.
 */
package com.yandex.pay.network

internal enum class RequestCode(val value: Int) {
    FORBIDDEN(403)
}
