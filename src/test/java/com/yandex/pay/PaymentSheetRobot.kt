package com.yandex.pay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.unity3d.player.UnityPlayerActivity
import com.yandex.authsdk.internal.AuthSdkActivity
import com.yandex.pay.di.sdk.SdkComponentHolder
import com.yandex.pay.navigation.YPayScreen
import com.yandex.pay.presentation.YPayActivity
import com.yandex.pay.presentation.payment.PaymentFragment
import com.yandex.pay.presentation.views.buttons.MainButton
import com.yandex.pay.unity.YaPayActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays the game's part: opens the payment sheet through YaPayActivity.launch and signs the user
 * in through the sign-in stand-in; collects the results that reach the game's callback.
 */
internal class PaymentSheetRobot(private val merchantId: String) {

    val results = mutableListOf<YPayResult>()
    val game: Activity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
    val config = YPayConfig(MerchantData(MerchantId(merchantId), MerchantName("City Ship"), MerchantUrl("https://cityship.example")))
    val session = YaPay.createSession(game, config)
    lateinit var bridgeController: ActivityController<YaPayActivity>
    val bridge: YaPayActivity get() = bridgeController.get()
    lateinit var sheet: YPayActivity

    /** Opens the sheet as the game's pay button does. */
    fun open(): YPayActivity {
        val order = PaymentData(
            PaymentCart("150.00", listOf(PaymentCartItem("1", "Coins", "100.00"), PaymentCartItem("2", "Gems", "50.00"))),
            PaymentType.Classic(OrderId("order-1")),
        )
        YaPayActivity.launch(YPayContractParams(session, order)) { results += it }
        bridgeController = Robolectric.buildActivity(YaPayActivity::class.java, shadowOf(game).nextStartedActivity).setup()
        sheet = Robolectric.buildActivity(YPayActivity::class.java, shadowOf(bridge).peekNextStartedActivityForResult().intent).setup().get()
        waitFor { true }
        return sheet
    }

    fun openSignedIn(): YPayActivity {
        open()
        // A token kept from an earlier session skips the onboarding.
        sheet.findViewById<android.view.View>(R.id.ypay_onboarding_login_button)?.let { login ->
            login.performClick()
            waitFor { shadowOf(sheet).peekNextStartedActivityForResult() != null }
            val signInRequest = shadowOf(sheet).nextStartedActivityForResult
            val signIn = Robolectric.buildActivity(AuthSdkActivity::class.java, signInRequest.intent).setup().get()
            signIn.signIn("gamer")
            shadowOf(sheet).receiveResult(signInRequest.intent, Activity.RESULT_OK, shadowOf(signIn).resultIntent)
        }
        return sheet
    }

    /** Hands the closed sheet's result to the bridge, which calls the game's callback. */
    fun deliverResult() {
        val request = shadowOf(bridge).nextStartedActivityForResult
        shadowOf(bridge).receiveResult(request.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
    }

    fun close() = YaPay.deleteSession(game, config)

    /** The shown text view that reads [text], if any. */
    fun find(text: CharSequence, view: View = sheet.window.decorView): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text.toString() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(text, view.getChildAt(it)) }
        else -> null
    }

    fun find(textRes: Int) = find(sheet.getString(textRes))

    /** The enabled view that handles clicks on the text: the text or the row or button holding it. */
    fun target(text: CharSequence): View? = find(text)?.let { listOf(it, it.parent as View) }
        ?.firstOrNull { it.hasOnClickListeners() }?.takeIf { it.isEnabled }

    /** Clicks the text at once; false when nothing takes the click. */
    fun click(text: CharSequence): Boolean {
        val clicked = target(text)?.performClick() == true
        waitFor { true }
        return clicked
    }

    fun click(textRes: Int) = click(sheet.getString(textRes))

    /** Clicks the text once it takes clicks. */
    fun tap(text: CharSequence) {
        waitFor { target(text) != null }
        click(text)
    }

    fun tap(textRes: Int) = tap(sheet.getString(textRes))

    fun topScreen() = sheet.supportFragmentManager.findFragmentById(R.id.ypay_container)?.tag

    fun paymentFragment() =
        sheet.supportFragmentManager.findFragmentByTag(YPayScreen.PaymentFlow.screenKey) as? PaymentFragment

    fun payButton() = sheet.findViewById<ViewGroup>(R.id.ypay_bottom_bar)!!.children.filterIsInstance<MainButton>().first()

    companion object {
        /** Each Robolectric test has an Application of its own: the SDK builds its component anew for it. */
        fun resetSdk() =
            SdkComponentHolder::class.java.getDeclaredField("sdkComponent").apply { isAccessible = true }.set(null, null)

        fun waitFor(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (condition()) return
                Thread.sleep(10)
            } while (System.currentTimeMillis() < deadline)
            error("condition not met in time")
        }
    }
}
