package com.yandex.pay.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Browser properties that the 3DS server asks for when a transaction starts.
 */
@Serializable
internal data class BrowserData(
    @SerialName("screen_height") val screenHeight: Int,
    @SerialName("screen_width") val screenWidth: Int,
    @SerialName("window_height") val windowHeight: Int,
    @SerialName("window_width") val windowWidth: Int,
    @SerialName("timezone_offset") val timezoneOffset: Int,
    @SerialName("color_depth") val colorDepth: Int,
    @SerialName("language") val language: String,
    @SerialName("java_enabled") val javaEnabled: Boolean,
)
