package com.yandex.pay.data.payment

import com.yandex.pay.YPayResult
import com.yandex.pay.base.architecture.dagger.scopes.ActivityScope

import javax.inject.Inject

/**
 * The result the sheet hands back when it finishes; none saved means the user cancelled.
 */
@ActivityScope
internal class PaymentResultRepository @Inject constructor() {

    @Volatile
    private var result: YPayResult? = null

    fun save(result: YPayResult) {
        this.result = result
    }

    fun get(): YPayResult? = result
}
