package com.yandex.pay.domain.web

import com.yandex.pay.Metadata
import com.yandex.pay.OrderId
import com.yandex.pay.YPayResult
import com.yandex.pay.network.serializers.Serializer
import com.yandex.pay.network.serializers.decodeFromJson

import javax.inject.Inject

import kotlinx.serialization.Serializable

/**
 * Reads a message the checkout page posts: "success", "error" and "close" end the payment with
 * that result; anything else, or a message that is not such JSON, gives null.
 */
internal class WebMessageHandler @Inject constructor() {

    fun handle(message: String, serializer: Serializer): YPayResult? {
        val webMessage = runCatching { serializer.decodeFromJson<WebMessage>(message) }.getOrNull()
            ?: return null
        val metadata = webMessage.metadata?.let(::Metadata)
        return when (webMessage.type) {
            TYPE_SUCCESS -> YPayResult.Success(orderId = webMessage.orderId?.let(::OrderId), metadata = metadata)
            TYPE_ERROR -> YPayResult.Failure(message = webMessage.reason, metadata = metadata)
            TYPE_CLOSE -> YPayResult.Cancelled
            else -> null
        }
    }

    @Serializable
    internal data class WebMessage(
        val type: String,
        val orderId: String? = null,
        val reason: String? = null,
        val metadata: String? = null,
    )

    private companion object {
        const val TYPE_SUCCESS = "success"
        const val TYPE_ERROR = "error"
        const val TYPE_CLOSE = "close"
    }
}
