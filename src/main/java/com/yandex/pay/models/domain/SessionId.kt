package com.yandex.pay.models.domain

/**
 * Id of one payment session, sent with every request and metrica event of that session.
 */
internal data class SessionId(val value: String)
