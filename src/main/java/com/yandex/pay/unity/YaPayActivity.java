package com.yandex.pay.unity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;
import com.yandex.pay.YPayContract;
import com.yandex.pay.YPayContractParams;
import com.yandex.pay.YPayResult;

import java.util.function.Consumer;

public class YaPayActivity extends ComponentActivity {

    private static YPayContractParams payContractParams;

    private static Consumer<com.yandex.pay.YPayResult> payResultListener;

    /**
     * Params and callback are passed through static fields because the intent carries neither; a
     * second launch before the first finishes overwrites both.
     */
    public static void launch(YPayContractParams params, Consumer<com.yandex.pay.YPayResult> callback) {
        payContractParams = params;
        payResultListener = callback;
        Intent intent = new Intent(UnityPlayer.currentActivity, YaPayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(UnityPlayer.currentActivity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the static params set by launch(); a recreated activity only registers again, and
        // the pending result comes back to it.
        launchImpl(payContractParams, payResultListener, savedInstanceState == null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics drops the references to the callback once this activity is gone;
        // a recreation keeps them.
        if (isFinishing()) {
            payContractParams = null;
            payResultListener = null;
        }
    }

    private void launchImpl(YPayContractParams params, Consumer<com.yandex.pay.YPayResult> consumer, boolean launch) {
        // The launcher is registered in onCreate, before the activity is started, which
        // registerForActivityResult requires.
        ActivityResultLauncher<YPayContractParams> activityResultLauncher = registerForActivityResult(new YPayContract(), yPayResult -> {
            // With no listener the result goes nowhere, and the activity still finishes.
            if (consumer != null) consumer.accept(yPayResult);
            finish();
        });
        if (launch) activityResultLauncher.launch(params);
    }

    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
