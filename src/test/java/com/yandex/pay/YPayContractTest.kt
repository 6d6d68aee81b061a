/*
 * Checks how YPayContract.parseResult maps a result code and an intent to a YPayResult. A cancel
 * becomes Cancelled, and PAY_RESULT_CODE with the result extra becomes that result.
 * PAY_RESULT_CODE without the extra is a parsing failure, and RESULT_OK is a result-code failure
 * even though the extra is present.
 */
package com.yandex.pay

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YPayContractTest {

    private val contract = YPayContract()

    @Test
    fun resultCodesBecomeResults() {
        val paid = YPayResult.Success(OrderId("order-1"))
        val withResult = Intent().putExtra(YPayContract.RESULT_KEY, paid)

        assertEquals(YPayResult.Cancelled, contract.parseResult(Activity.RESULT_CANCELED, withResult))
        assertEquals("order-1", (contract.parseResult(YPayContract.PAY_RESULT_CODE, withResult) as YPayResult.Success).orderId?.value)
        assertEquals(YPayResult.Failure("invalid intent parsing"), contract.parseResult(YPayContract.PAY_RESULT_CODE, Intent()))
        assertEquals(YPayResult.Failure("invalid result code"), contract.parseResult(Activity.RESULT_OK, withResult))
    }
}
