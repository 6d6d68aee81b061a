package com.yandex.pay.domain.session

import com.yandex.pay.di.session.SessionScope
import com.yandex.pay.models.domain.FormId

import javax.inject.Inject

/**
 * The id of the payment sheet now open; null while no sheet is open.
 */
@SessionScope
internal class FormIdHolder @Inject constructor(
    private val formIdGenerator: FormIdGenerator,
) {

    @Volatile
    var formId: FormId? = null
        private set

    fun onFormStarted() {
        formId = formIdGenerator.generate()
    }

    fun onFormClosed() {
        formId = null
    }
}
