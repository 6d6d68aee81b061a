package com.yandex.pay.domain.session

import com.yandex.pay.models.domain.FormId
import com.yandex.pay.models.domain.SessionId

import java.util.UUID

import javax.inject.Inject

/**
 * Form ids belong to their session, so each one starts with the session id.
 */
internal class FormIdGenerator @Inject constructor(
    private val sessionId: SessionId,
) {

    fun generate(): FormId = FormId("${sessionId.value}-${UUID.randomUUID()}")
}
