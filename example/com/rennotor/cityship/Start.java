/*
 * Runs as one JUnit test under Robolectric and drives two flows on the main looper. First it runs
 * the payment flow: a UnityPlayerActivity hosts a YPayButton bound to a session made from one
 * config, and each click becomes a Sheet that follows the started intents from the game to
 * YaPayActivity and then to YPayActivity. Robolectric does not pass results between activities by
 * itself, so each result is handed back by hand with receiveResult. Second, it opens and destroys
 * the ad video activity and sends onTaskRemoved to the task watch service. waitFor idles the main
 * looper in 100 ms steps until a condition holds or 15 s have passed.
 */
package com.rennotor.cityship;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mbridge.msdk.config.activity.MBAdTaskWatchService;
import com.mbridge.msdk.config.activity.MBRewardVideoActivity;
import com.unity3d.player.UnityPlayerActivity;
import com.yandex.authsdk.internal.AuthSdkActivity;
import com.yandex.pay.CurrencyCode;
import com.yandex.pay.MerchantData;
import com.yandex.pay.MerchantId;
import com.yandex.pay.MerchantName;
import com.yandex.pay.MerchantUrl;
import com.yandex.pay.OrderId;
import com.yandex.pay.PaymentCart;
import com.yandex.pay.PaymentCartItem;
import com.yandex.pay.PaymentData;
import com.yandex.pay.PaymentSession;
import com.yandex.pay.PaymentType;
import com.yandex.pay.R;
import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayButton;
import com.yandex.pay.YPayConfig;
import com.yandex.pay.YPayContractParams;
import com.yandex.pay.YPayResult;
import com.yandex.pay.YaPay;
import com.yandex.pay.base.ui.views.YPayBottomSheetBehavior;
import com.yandex.pay.presentation.YPayActivity;
import com.yandex.pay.presentation.views.buttons.MainButton;
import com.yandex.pay.standin.PayBackendStandIn;
import com.yandex.pay.unity.YaPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import watch.TaskWatcher;

import static org.robolectric.Shadows.shadowOf;

/** The program's start under Robolectric: what the game and the ad SDK do, with what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Sends android.util.Log output from the SDKs to stdout, next to the test's own println
        // lines.
        ShadowLog.stream = System.out;
        pay();
        rewardVideo();
    }

    /** The game (the Unity stand-in) shows the pay button bound to a session; a click opens the payment sheet. */
    private void pay() {
        // The payment backend stand-in; the SDK reads its address from the setting it sets.
        System.out.println("Payment backend stand-in at " + PayBackendStandIn.start());
        // setup() takes the activity through create, start and resume, so the content view used
        // below exists.
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        System.out.println("Unity stand-in opened: " + game.getClass().getSimpleName());

        // The session is tied to this config, and deleteSession at the end passes the same object
        // to end that session.
        YPayConfig config = new YPayConfig(
                new MerchantData(new MerchantId("city-ship"), new MerchantName("City Ship"), new MerchantUrl("https://cityship.example")),
                YPayApiEnvironment.PROD);
        PaymentSession session = YaPay.INSTANCE.createSession(game, config);
        // The cart total 150.00 is the sum of the item totals 100.00 and 50.00, each for quantity
        // 1. All amounts are decimal strings.
        PaymentData order = new PaymentData(
                new PaymentCart("150.00", Arrays.asList(
                        new PaymentCartItem("coins-100", "100 coins", "100.00", "1"),
                        new PaymentCartItem("gems-10", "10 gems", "50.00", "1"))),
                new PaymentType.Classic(new OrderId("order-1")), CurrencyCode.RUB, null);

        // The button is added to the activity's content view so that isShown can report true.
        YPayButton button = new YPayButton(game);
        ((ViewGroup) game.findViewById(android.R.id.content)).addView(button);
        session.bindTo(button);
        // The callback prints the result's class name, and for a Failure it also prints the
        // message.
        button.setOnClickListener(() -> YaPayActivity.launch(new YPayContractParams(session, order),
                result -> System.out.println("Game callback: " + result.getClass().getSimpleName()
                        + (result instanceof YPayResult.Failure ? " (" + ((YPayResult.Failure) result).getMessage() + ")" : ""))));
        // The condition is already true, so this idles the looper for exactly one 100 ms step,
        // which lets posted binding and layout work run.
        waitFor(() -> true);
        System.out.println("YPayButton on the Unity screen: shown=" + button.isShown());

        // First click: the user closes the sheet on its first screen.
        Sheet sheet = new Sheet(game, button);
        // Hiding the bottom sheet is how the user closes it here; the activity then finishes with
        // its result.
        YPayBottomSheetBehavior.from((View) sheet.activity.findViewById(R.id.yandexpay_window_with_handle))
                .setState(YPayBottomSheetBehavior.STATE_HIDDEN);
        waitFor(sheet.activity::isFinishing);
        // Hands the sheet's result to the bridge, and the bridge then calls the game callback.
        sheet.deliverResult();

        // Second click: the user signs in through the sign-in stand-in and pays; the backend answers unpaid.
        Sheet paying = new Sheet(game, button);
        paying.activity.findViewById(R.id.ypay_onboarding_login_button).performClick();
        // Peek only looks at the sign-in request; the next line takes it off the queue.
        waitFor(() -> shadowOf(paying.activity).peekNextStartedActivityForResult() != null);
        Intent signInRequest = shadowOf(paying.activity).getNextStartedActivityForResult().intent;
        AuthSdkActivity signIn = Robolectric.buildActivity(AuthSdkActivity.class, signInRequest).setup().get();
        signIn.signIn("gamer");
        System.out.println("Sign-in stand-in: signed in as gamer");
        // Returns the sign-in activity's result to the sheet as RESULT_OK, in the same way the
        // platform would.
        shadowOf(paying.activity).receiveResult(signInRequest, Activity.RESULT_OK, shadowOf(signIn).getResultIntent());
        // payButton returns null until the bottom bar holds a MainButton, so it is checked before
        // its state is read.
        waitFor(() -> payButton(paying.activity) != null && payButton(paying.activity).getState() == MainButton.State.ENABLED);
        System.out.println("Payment screen: pay button enabled");
        payButton(paying.activity).performClick();
        waitFor(paying.activity::isFinishing);
        paying.deliverResult();
        // Ends the session so that a later createSession with this config starts a new one.
        YaPay.INSTANCE.deleteSession(game, config);
    }

    /** The ad SDK opens the reward video screen, starts its task watch service, and the app's task is removed. */
    private void rewardVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MBRewardVideoActivity.class)
                .putExtra("154", 1)
                .putExtra("155", 1);
        ActivityController<MBRewardVideoActivity> video = Robolectric.buildActivity(MBRewardVideoActivity.class, intent).setup();
        // container and presenter are read straight from the activity's fields after setup.
        ViewGroup container = video.get().container;
        System.out.println("Reward video screen: presenter " + (video.get().presenter != null ? "attached" : "missing")
                + ", container holds " + container.getChildCount() + " view(s)");
        // The back press comes before destroy, so the isFinishing printed below shows whether the
        // back press finished the screen.
        video.get().onBackPressed();
        video.pause().stop().destroy();
        System.out.println("Reward video screen closed: finishing=" + video.get().isFinishing());

        // startCommand(0, 1) passes flags 0 and start id 1.
        MBAdTaskWatchService service = Robolectric.buildService(MBAdTaskWatchService.class).create().startCommand(0, 1).get();
        // TaskWatcher.taskRemoved is a static field, read right after this direct call.
        service.onTaskRemoved(new Intent());
        System.out.println("Task watch service: task removed recorded=" + TaskWatcher.taskRemoved);
    }

    /** A click on the pay button, and the payment sheet it opens through YaPayActivity, with each screen printed. */
    private static final class Sheet {
        final YaPayActivity bridge;
        final Intent request;
        final YPayActivity activity;

        /**
         * The button must already have its click listener, because each Sheet begins with a click.
         */
        Sheet(Activity game, YPayButton button) {
            button.performClick();
            // getNextStartedActivity removes the game's newest started intent, so each Sheet takes
            // the intent of its own click.
            bridge = Robolectric.buildActivity(YaPayActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
            // The request is kept so that deliverResult can match the result to it.
            request = shadowOf(bridge).getNextStartedActivityForResult().intent;
            ActivityController<YPayActivity> controller = Robolectric.buildActivity(YPayActivity.class, request);
            // Registered before setup so that the fragments made during setup are printed; true
            // also covers child fragments.
            controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
                    System.out.println("Screen: " + f.getClass().getSimpleName());
                }
            }, true);
            activity = controller.setup().get();
            waitFor(() -> true);
        }

        void deliverResult() {
            shadowOf(bridge).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
    }

    /**
     * Returns the first MainButton child of the bottom bar, or null when the bar or such a child
     * is missing.
     */
    private static MainButton payButton(Activity sheet) {
        ViewGroup bar = sheet.findViewById(R.id.ypay_bottom_bar);
        for (int i = 0; bar != null && i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof MainButton) return (MainButton) bar.getChildAt(i);
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        do {
            // Advances the paused main looper by 100 ms and runs the tasks due in that time. The
            // condition is checked after each step, so at least one step always runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
        } while (System.currentTimeMillis() < deadline);
        // Thrown once 15 s of wall-clock time pass without the condition holding.
        throw new IllegalStateException("the screen did not get there in time");
    }
}
