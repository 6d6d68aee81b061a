// Stand-in for the payment backend, the card-binding (Trust) backend and the mobile-payment
// backend: a plain local HTTP server (JDK HttpServer on 127.0.0.1, ephemeral port) that answers
// what the SDK sends and keeps its state in memory. It is a billing service: a payment ends
// unpaid (transaction FAILED) unless a test sets [PayBackendStandIn.paid]. Like a payment
// system's test cards, the card number 4000000000003063 asks for 3-D Secure (confirmed by opening
// the challenge URL the server gives) and 4000000000000002 is declined.
package com.yandex.pay.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.Cipher

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

public object PayBackendStandIn {

    /** The setting the SDK reads its backend URL from. */
    public const val BACKEND_URL_PROPERTY: String = "ypay.backend.url"

    /** Billing: false (the default) answers every payment unpaid. Only tests set it. */
    @Volatile
    @JvmStatic
    public var paid: Boolean = false

    /**
     * The merchant's billing contact fields ("name", "email", "phone"): render asks for them in
     * required_fields.billing_contact and an order without a contact is refused. Empty (the
     * default) asks for none.
     */
    @Volatile
    @JvmStatic
    public var billingContactFields: Set<String> = emptySet()

    private var server: HttpServer? = null
    private var baseUrl: String? = null

    private val ids = AtomicInteger(1)
    private val users = HashMap<String, UserState>()
    private val bindings = HashMap<String, Binding>()
    private val purchases = HashMap<String, String>()
    private val orders = HashMap<String, JsonObject>()
    private val transactions = HashMap<String, Transaction>()
    private val threeDsCards = HashSet<String>()
    private val confirmed = HashSet<String>()

    private class UserState(val uid: String) {
        val cards = mutableListOf<JsonObject>()
        val contacts = linkedMapOf<String, JsonObject>()
        var settings: JsonObject = JsonObject(emptyMap())
    }

    private class Binding(val user: UserState, val cardData: JsonObject?)

    private class Transaction(val user: UserState, val cardId: String)

    private class HttpError(val code: Int, message: String) : Exception(message)

    /**
     * Starts the server once, points the SDK at it through [BACKEND_URL_PROPERTY] and returns its
     * base URL.
     */
    @JvmStatic
    @Synchronized
    public fun start(): String {
        baseUrl?.let { return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "pay-backend-stand-in").apply { isDaemon = true } }
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        val url = "http://127.0.0.1:" + http.address.port + "/"
        System.setProperty(BACKEND_URL_PROPERTY, url)
        baseUrl = url
        return url
    }

    @JvmStatic
    @Synchronized
    public fun stop() {
        server?.stop(0)
        server = null
        baseUrl = null
        System.clearProperty(BACKEND_URL_PROPERTY)
    }

    /** Forgets every user, card, order and binding (between tests). */
    @JvmStatic
    @Synchronized
    public fun reset() {
        users.clear(); bindings.clear(); purchases.clear(); orders.clear(); transactions.clear()
        threeDsCards.clear(); confirmed.clear()
        paid = false
        billingContactFields = emptySet()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (path.startsWith(THREE_DS)) return confirm(exchange, path.removePrefix(THREE_DS))
        val body = exchange.requestBody.use { it.readBytes().decodeToString() }
        val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
        val (code, answer) = try {
            synchronized(this) {
                when {
                    path.startsWith(PAY) -> 200 to payload(pay(exchange, path.removePrefix(PAY), json))
                    path.startsWith(SANDBOX_PAY) -> 200 to payload(pay(exchange, path.removePrefix(SANDBOX_PAY), json))
                    path.startsWith(TRUST) -> 200 to trust(exchange, path.removePrefix(TRUST), json)
                    path.startsWith(MOBILE) -> 200 to mobile(exchange, path.removePrefix(MOBILE), json)
                    else -> throw HttpError(404, "no such api: /$path")
                }
            }
        } catch (e: HttpError) {
            e.code to error(e.code, e.message)
        } catch (e: Exception) {
            400 to error(400, e.toString())
        }
        val bytes = (answer ?: JsonObject(emptyMap())).toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.responseHeaders.add("X-Request-Id", "req-" + ids.getAndIncrement())
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The 3-D Secure page: opening it confirms the challenge it was given for.
     */
    private fun confirm(exchange: HttpExchange, key: String) {
        synchronized(this) { confirmed += key }
        val bytes = "<html><body>3-D Secure confirmed</body></html>".encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun pay(exchange: HttpExchange, path: String, body: JsonObject): JsonElement? {
        val method = exchange.requestMethod
        val parts = path.trim('/').split('/')
        val user by lazy { user(oauth(exchange)) }
        return when {
            path == "user/details" -> buildJsonObject {
                put("uid", user.uid)
                put("name", "User " + user.uid)
            }
            path == "user/cards" -> buildJsonObject { put("cards", JsonArray(user.cards)) }
            path == "user/cards/sync" -> buildJsonObject { put("card", card(user, body.string("card_id"))) }
            path == "user/settings" && method == "POST" -> { user.settings = body; null }
            path == "user/settings" -> user.settings
            path == "bank_logos" -> buildJsonObject {
                put("logos", JsonArray(user.cards.mapNotNull { it.stringOrNull("issuer_bank") }.distinct().map { bank ->
                    buildJsonObject { put("bank_name", bank) }
                }))
            }
            path == "contacts" && method == "POST" -> {
                val id = "contact-" + ids.getAndIncrement()
                JsonObject(body + ("id" to JsonPrimitive(id))).also { user.contacts[id] = it }
            }
            path == "contacts" -> buildJsonObject { put("contacts", JsonArray(user.contacts.values.toList())) }
            parts[0] == "contacts" && method == "PUT" -> {
                if (parts[1] !in user.contacts) throw HttpError(404, "no contact " + parts[1])
                JsonObject(body + ("id" to JsonPrimitive(parts[1]))).also { user.contacts[parts[1]] = it }
            }
            parts[0] == "contacts" && method == "DELETE" -> {
                user.contacts.remove(parts[1]) ?: throw HttpError(404, "no contact " + parts[1])
                null
            }
            path == "render" -> render(body)
            path == "cashback" -> buildJsonObject {
                val amount = percent(body.string("amount"), CASHBACK_PERCENT)
                put("amount", amount)
                if (BigDecimal(amount).signum() > 0) {
                    put("order_limit", CASHBACK_ORDER_LIMIT.toString())
                    put("month_limit", CASHBACK_MONTH_LIMIT.toString())
                }
            }
            path == "button_cashback" -> buildJsonObject { put("amount", CASHBACK_PERCENT.toString()) }
            path == "orders/create" -> createOrder(user, body)
            parts[0] == "orders" && parts.getOrNull(2) == "transactions" -> startTransaction(user, parts[1], body)
            parts[0] == "transactions" -> checkTransaction(user, parts[1])
            else -> throw HttpError(404, "no such method: $path")
        }
    }

    private fun render(body: JsonObject): JsonObject {
        val cart = body.obj("cart")
        val items = (cart["items"] as? JsonArray).orEmpty().map { it.jsonObject }
        val total = items.fold(BigDecimal.ZERO) { sum, item -> sum + BigDecimal(item.string("total")) }
        return buildJsonObject {
            put("currency_code", body.string("currency_code"))
            put("cart", JsonObject(cart + ("total" to buildJsonObject { put("amount", total.toPlainString()) })))
            put("payment_token", "payment-token-" + ids.getAndIncrement())
            if (billingContactFields.isNotEmpty()) put("required_fields", buildJsonObject {
                put("billing_contact", buildJsonObject { CONTACT_FIELDS.forEach { put(it, it in billingContactFields) } })
            })
        }
    }

    private fun createOrder(user: UserState, body: JsonObject): JsonObject {
        if (body["payment_token"] == null || body["payment_token"] is JsonNull) throw HttpError(400, "no payment token")
        if (billingContactFields.isNotEmpty() && body["billing_contact"] !is JsonObject) throw HttpError(400, "no billing contact")
        val checkoutOrderId = "checkout-" + ids.getAndIncrement()
        val order = buildJsonObject {
            put("order_id", body.stringOrNull("order_id") ?: ("order-" + ids.getAndIncrement()))
            put("checkout_order_id", checkoutOrderId)
            put("currency_code", body.string("currency_code"))
            put("cart", body.obj("cart"))
        }
        orders[checkoutOrderId] = order
        return buildJsonObject { put("order", order) }
    }

    private fun startTransaction(user: UserState, checkoutOrderId: String, body: JsonObject): JsonObject {
        if (checkoutOrderId !in orders) throw HttpError(404, "no order $checkoutOrderId")
        val cardId = body.string("card_id")
        card(user, cardId)
        val id = "trx-" + ids.getAndIncrement()
        transactions[id] = Transaction(user, cardId)
        return buildJsonObject { put("transaction", transaction(id, "NEW", null)) }
    }

    private fun checkTransaction(user: UserState, id: String): JsonObject {
        val transaction = transactions[id]?.takeIf { it.user === user } ?: throw HttpError(404, "no transaction $id")
        val answer = when {
            transaction.cardId in threeDsCards && id !in confirmed ->
                transaction(id, "THREEDS_CHALLENGE", null, baseUrl + THREE_DS + id)
            paid -> transaction(id, "AUTHORIZED", null)
            else -> transaction(id, "FAILED", "payment is not paid")
        }
        return buildJsonObject { put("transaction", answer) }
    }

    private fun transaction(id: String, status: String, reason: String?, actionUrl: String? = null) = buildJsonObject {
        put("transaction_id", id)
        put("status", status)
        reason?.let { put("reason", it) }
        actionUrl?.let { put("action_url", it) }
    }

    private fun trust(exchange: HttpExchange, path: String, body: JsonObject): JsonObject {
        val user = user(exchange.requestHeaders.getFirst("X-Oauth-Token") ?: throw HttpError(401, "no oauth token"))
        // Only the presence of the service token is checked, never its value, so any string passes
        // here; a real service behind such a header would refuse a token it did not issue.
        exchange.requestHeaders.getFirst("X-Service-Token") ?: throw HttpError(401, "no service token")
        return when (path) {
            "bindings/v2.0/bindings" -> {
                val id = "binding-" + ids.getAndIncrement()
                bindings[id] = Binding(user, decrypt(body.string("card_data_encrypted"), body.string("hash_algo")))
                buildJsonObject { put("binding", buildJsonObject { put("id", id) }) }
            }
            "bindings/v2.0/bindings/check" -> {
                val purchase = body.string("purchase_token")
                val bindingId = purchases[purchase] ?: throw HttpError(404, "no purchase")
                val binding = bindings.getValue(bindingId)
                if (binding.user !== user) throw HttpError(403, "binding of another user")
                val cardData = binding.cardData ?: throw HttpError(400, "card data could not be read")
                val cardNumber = cardData.string("card_number")
                if (cardNumber == DECLINED_CARD) {
                    purchases.remove(purchase)
                    throw HttpError(402, "card declined")
                }
                if (cardNumber == THREE_DS_CARD && purchase !in confirmed) {
                    return buildJsonObject {
                        put("status", "wait_for_notification")
                        put("redirect_url", baseUrl + THREE_DS + purchase)
                    }
                }
                val number = ids.getAndIncrement().toString()
                if (cardNumber == THREE_DS_CARD) threeDsCards += CARD_PREFIX + number
                user.cards += buildJsonObject {
                    put("id", CARD_PREFIX + number)
                    put("last4", cardData.string("card_number").takeLast(4))
                    put("card_network", network(cardData.string("card_number")))
                    put("allowed_auth_methods", JsonArray(listOf(JsonPrimitive("PAN_ONLY"))))
                }
                purchases.remove(purchase)
                buildJsonObject {
                    put("status", "success")
                    put("card_id", number)
                }
            }
            else -> throw HttpError(404, "no such method: $path")
        }
    }

    private fun mobile(exchange: HttpExchange, path: String, body: JsonObject): JsonObject {
        val user = user(exchange.requestHeaders.getFirst("X-Oauth-Token") ?: throw HttpError(401, "no oauth token"))
        if (path != "bindings/verify") throw HttpError(404, "no such method: $path")
        val bindingId = body.string("binding_id")
        val binding = bindings[bindingId] ?: throw HttpError(404, "no binding $bindingId")
        if (binding.user !== user || body.string("uid") != user.uid) throw HttpError(403, "binding of another user")
        val token = "purchase-" + ids.getAndIncrement()
        purchases[token] = bindingId
        return buildJsonObject { put("purchase_token", token) }
    }

    private fun oauth(exchange: HttpExchange): String {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: throw HttpError(401, "not signed in")
        // Whatever follows "OAuth " is taken as the account key as it stands, and no sign-in
        // service is asked, so any string is accepted. The same string reaches the same user until
        // reset, whereas a real backend would refuse a token it cannot verify.
        return header.removePrefix("OAuth ").trim()
    }

    /**
     * A new account starts with one card on file, so it can pay before binding another.
     */
    private fun user(token: String): UserState = users.getOrPut(token) {
        // An unknown token creates its user here instead of being refused. The uid and the card id
        // come from the shared counter, so the first request of a test already finds a card to pay
        // with.
        UserState(uid = "uid-" + ids.getAndIncrement()).apply {
            cards += buildJsonObject {
                put("id", CARD_PREFIX + ids.getAndIncrement())
                put("last4", "4242")
                put("card_network", "VISA")
                put("issuer_bank", "STAND_IN_BANK")
                put("allowed_auth_methods", JsonArray(listOf(JsonPrimitive("PAN_ONLY"), JsonPrimitive("CLOUD_TOKEN"))))
            }
        }
    }

    private fun card(user: UserState, id: String): JsonObject =
        user.cards.find { it.string("id") == id } ?: throw HttpError(404, "no card $id")

    private fun decrypt(data: String, hashAlgorithm: String): JsonObject? = runCatching {
        val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(BINDING_KEY)))
        val hash = if (hashAlgorithm == "SHA256") "SHA-256" else "SHA-1"
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWith${hash}AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, key) }
        Json.parseToJsonElement(cipher.doFinal(Base64.getDecoder().decode(data)).decodeToString()).jsonObject
    }.getOrNull()

    /**
     * Only the leading digits decide the network here, unlike real card networks, which are told
     * apart by issuer number ranges. Any number starting with 22 is named MIR, including
     * Mastercard's 2-series numbers such as 2221..., and 2-series Mastercard numbers starting with
     * 23 to 27 give UNKNOWN.
     */
    private fun network(number: String) = when {
        number.startsWith("4") -> "VISA"
        number.startsWith("22") -> "MIR"
        number.startsWith("5") -> "MASTERCARD"
        else -> "UNKNOWN"
    }

    private fun percent(amount: String, percent: Int) =
        BigDecimal(amount).multiply(BigDecimal(percent)).divide(BigDecimal(100), 0, RoundingMode.DOWN).toPlainString()

    private fun payload(data: JsonElement?) = buildJsonObject {
        put("status", "success")
        put("data", data ?: JsonObject(emptyMap()))
    }

    private fun error(code: Int, message: String?) = buildJsonObject {
        put("status", "fail")
        put("data", buildJsonObject {
            put("code", code)
            put("message", message)
        })
    }

    private fun JsonObject.string(name: String) = stringOrNull(name) ?: throw HttpError(400, "no $name")

    private fun JsonElement.string(name: String) = jsonObject.string(name)

    private fun JsonObject.stringOrNull(name: String) = (this[name] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.obj(name: String) = this[name] as? JsonObject ?: throw HttpError(400, "no $name")

    private const val PAY = "api/mobile/v1/"
    private const val SANDBOX_PAY = "sandbox/api/mobile/v1/"
    private const val TRUST = "trust/"
    private const val MOBILE = "mobileapi/"
    private const val THREE_DS = "3ds/"
    private const val CARD_PREFIX = "card-x"
    private const val THREE_DS_CARD = "4000000000003063"
    private const val DECLINED_CARD = "4000000000000002"
    private const val CASHBACK_PERCENT = 5
    private const val CASHBACK_ORDER_LIMIT = 3000
    private const val CASHBACK_MONTH_LIMIT = 10000
    private val CONTACT_FIELDS = listOf("name", "email", "phone")

    // The private half of the test key pair whose public half is res/raw/yandexpay_bindings_key_*.der:
    // the backend reads the card data that the SDK encrypts.
    private const val BINDING_KEY = "MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQDGJ6d3Bli5e0Z9UQjgnsnouLfRjH64YEWC+yRG0GbLh+9h2/ZYQ5AM5RO8+Qegvh14TspKDwiBe2Sgw9UtoFMBaXaF1B9dzI9ss9bSZ+QCWjCH0j9JiRoXlGLFtv8infpWCYupLBVEInTGfFEUGuh3SOs7hR7G6QIdKwPHib5brBksxajdy3BGcNe6eUx9/qVtElSJM2+A37YjCf7iVgOX+XwKvzFLP2CyqF0iTXeE1wXfUulHrrgSGWBCe3az3Q0hdoEFlx1Wy/NFkVLaZSpm4H04HBzoxcX1+gTQmyHgNUEOWdAI1Hnv1xzLfC2gq76eZtVS4K9S7iyHN/ceqOAsElMBZPOYtfQZEjCxLtkBtMYp6W9mtCZ4tsWCmmYaIoTIVQmQTsk/QUK/oxAnOVJE3Fvp/9ekdIhjbuPt4AzxxhE08RXVhXIg/umNeVSj+AJA0VopmALpPwqp+0JiVnBEIgSnQfHkK13eSFmNw7jdVAEzeqJ9PssNM7BZVVz1VoUObN0OX1crR/LzFFP2Epf5h4c8JEiGr8fl8lpkHoP1AebnMDVJyOGB7mMNaOgxzeb4B26/E1kxj85lF7jrf3J/GVMr/ru5It7aWibBXsxP5F02COQKYcDhVfkAqrguyTTLlxjq0LViqL0KqBrsWnY3QgBhXtM5Mke9v6n07OqQT0rPwhniB2gP6jWCjYO75bmG5Ue9Fc5epWCn9WDFLezPC3qL0H3awgK1raLXMbjx+xHKiVH5PzjCnX97kt8dWAAVOvJWN2OOyqMXSpTNYu2QXPPVHqzuIyBkWijDDlMu/X1UH89SjkXuPoMeDZ50/p83B5NTT8hJtElUsZJEBEmBCzHJ159YRp7SkP6jOsRMdOQEJ+bL86X2lCpYY+X+uoBmp3yVtOB6WNvVdUVzvHRu05D1Y+GUmidQus+qo0HT0og1jXF8fTQ1UwmDwT+a1Zq4Um2zcEIpJ7JKKeViuyo5SIzkCb/OlNEoNe4OqP37swnvhpG48Tf462rIUJTT7cNVEkv1UyMKviBS9TyJ3ui0DuVGzMjsnnAGEwGYw7xeKdXunKjRPk1k1M9OPcy8H9kLqjGJ1SMuYtkr9/xIYaB7VupCIKG2wMKwC9Ei9b7rtDtTZjUm575eFkXk/109QPLznsh7jNAqPLl9RQGEz+EouyqHTb2aXH9qPVkP+lrM7xR5g0Kp3OJFszpzvw2LbxLj1ztNLxJHFn3EtN8o7SRpmT0XOVmoNLTat9iOOlSTmvVlYiFsNxqOAb5NIU5LUPhDCTAxEjIPAGm99oAQoI3O1kYnl5BYwjeCl1Fx4ve8nPQTD4dAchrXx9nryOAuWTHbrfOWLw4n542xAjPjppSmSSnWJfY/GwhxAmaoh/ywXThme+gjwOFAwJUUGdAuxXg1eKZPsTOCvcc0aKXo0KF9B6aIARTLplIV+F0YxY2FDODm+10UfUjhjB+AKtq7N3Qq7U6+eSVqo1piNfDrG3TFZhA2MekHmhUGP2hiaooK8UbEbNq1qbp4cCRfWELfhtC3cUenT0fVQrM13Q5HngGYce02bpvw33uoPl=="
}
