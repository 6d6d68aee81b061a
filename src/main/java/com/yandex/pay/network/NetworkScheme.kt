/*
 * URL scheme names the network layer tells apart, each held as its literal string.
 */
package com.yandex.pay.network

internal enum class NetworkScheme(val value: String) {
    SCHEME_HTTPS("https"),
    SCHEME_NATIVE("native");
}
