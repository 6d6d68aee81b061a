/*
 * Wire names of the headers the network layer sets or reads; each value is the exact header text,
 * including the lower-case session and form ids.
 */
package com.yandex.pay.network

internal enum class Header(val value: String) {
    Accept("Accept"),
    Authorization("Authorization"),
    Connection("Connection"),
    ContentType("Content-Type"),
    OAuthToken("X-Oauth-Token"),
    RequestId("X-Request-Id"),
    ServiceToken("X-Service-Token"),
    SessionId("x-pay-session-id"),
    FormId("x-pay-form-id"),
    UserAgent("User-Agent"),
}
