package com.yandex.pay

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class YPayButtonTest {

    private val config = YPayConfig(MerchantData(MerchantId("m"), MerchantName("Shop"), MerchantUrl("https://shop.example")))

    @Test
    fun clickCallsTheListenerOnlyOnceTheButtonIsBound() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = YPayButton(activity)
        var clicks = 0
        button.setOnClickListener(YPayButton.OnClickListener { clicks++ })

        button.performClick()
        assertEquals(0, clicks)

        YaPay.createSession(activity, config).bindTo(button)
        ShadowLooper.idleMainLooper()
        button.performClick()
        assertEquals(1, clicks)
    }
}
