/*
 * Hosts a reward video screen. onCreate sets up the window from intent extras, inflates a layout
 * or falls back to an empty FrameLayout, and attaches a RewardVideoPresenter to that container.
 * Each later lifecycle callback is forwarded to the presenter by name, and the fullscreen choice
 * is reapplied on resume and on focus changes. If no container exists or presenter init fails, the
 * collected errorMessage is reported through EventReporter and the activity finishes itself.
 */
package com.mbridge.msdk.config.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import reward.RewardVideoPresenter;

import util.Constants;
import util.WindowUtils;

import java.util.HashMap;

import report.EventReporter;

import tracking.ActivityTracker;

public class MBRewardVideoActivity extends Activity {
    public RewardVideoPresenter presenter;
    public ViewGroup container;
    public String errorMessage;

    public final void initWindow(Bundle savedInstanceState) {
        // super.onCreate is called only here, so onCreate must call initWindow before anything
        // else.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Extra "154" equal to 1 replaces the window background with a fixed color; any other
        // value or a missing extra keeps the theme's background.
        if (intent.getIntExtra("154", 0) == 1) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        }

        try {
            // Extra "155" equal to 1 selects fullscreen. onResume and onWindowFocusChanged read
            // the same extra again so the choice persists.
            if (intent.getIntExtra("155", 0) == 1) {
                WindowUtils.enterFullscreen(getWindow());
                Window window = getWindow();
                if (window != null) {
                    // Feature and flag errors are swallowed so setup still reaches applyLayout.
                    try {
                        window.requestFeature(Window.FEATURE_NO_TITLE);
                        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    } catch (Throwable th) {
                        th.getMessage();
                        int i = Constants.logLevel;
                    }
                }

                WindowUtils.applyLayout(getWindow());
            } else {
                WindowUtils.exitFullscreen(getWindow());
                WindowUtils.applyLayout(getWindow());
            }
        } catch (Exception e) {
            // Any failure in window setup is ignored, and onCreate still goes on to build the
            // layout.
            e.getMessage();
            int i = Constants.logLevel;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initWindow(savedInstanceState);

        try {
            setContentView(2131558692);
            container = (ViewGroup) findViewById(2131362594);
            // A missing root view is recorded but not thrown, so the fallback below still runs.
            if (container == null) {
                errorMessage = "Layout root container not found";
            }
        } catch (Throwable t) {
            errorMessage = "Layout: " + t;
            t.getMessage();
            int i = Constants.logLevel;
        }

        // Covers both a missing view and a failed inflation by installing a match-parent
        // FrameLayout as the container.
        if (container == null) {
            try {
                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                setContentView(frameLayout);
                container = frameLayout;
            } catch (Throwable t) {
                errorMessage = errorMessage + "; fallback: " + t;
                int i = Constants.logLevel;
            }
        }

        boolean presenterReady = false;
        try {
            // The presenter gets its container and activity before init and is stored in the field
            // even if init fails. Lifecycle callbacks, including the finish triggered below,
            // therefore still reach it.
            RewardVideoPresenter presenterCandidate = new RewardVideoPresenter();
            presenterCandidate.closed = false;
            presenterCandidate.container = container;
            presenterCandidate.activity = this;
            presenter = presenterCandidate;
            presenterReady = presenterCandidate.init();
            if (!presenterReady) {
                // Joins any earlier layout error with "; ", e.g. "Layout root container not found;
                // Presenter init error".
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "";
                } else {
                    errorMessage = errorMessage + "; ";
                }
                errorMessage = errorMessage + "Presenter init error";
            }
        } catch (Throwable t) {
            t.getMessage();
            int i = Constants.logLevel;
            // An exception replaces any earlier message with its own, which may be null.
            errorMessage = t.getMessage();
        }

        // A fallback container alone is not enough: the activity finishes whenever init did not
        // return true.
        if (container == null || !presenterReady) {
            reportAndFinishOnCreate(this, savedInstanceState == null, errorMessage);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onResume");
        ActivityTracker.getInstance().onActivityResumed(this);
        Intent intent = getIntent();
        if (intent.getIntExtra("155", 0) == 1) {
            WindowUtils.enterFullscreen(getWindow());
        } else {
            WindowUtils.exitFullscreen(getWindow());
        }
    }

    @Override
    public final void finish() {
        super.finish();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("finish");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onDestroy");
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onStop");
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onPause");
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the back key only reaches the presenter and does nothing when
        // there is none.
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onBackPressed");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (presenter == null) {
            return;
        }
        presenter.onLifecycleEvent("onRestart");
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Intent intent = getIntent();
        if (intent.getIntExtra("155", 0) == 1) {
            WindowUtils.enterFullscreen(getWindow());
        } else {
            WindowUtils.exitFullscreen(getWindow());
        }
    }

    private void reportAndFinishOnCreate(Activity activity, boolean savedStateNull, String errorMessage) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", "m_act_create_error");
            map.put("stage", "container_error");
            map.put("saved_state_null", savedStateNull ? "1" : "0");
            // A null message becomes a fixed text, and longer messages are cut to 2048 characters;
            // a 3000-character message is sent as its first 2048.
            String reason = errorMessage == null ? "Container creation failed" : errorMessage.substring(0, Math.min(errorMessage.length(), 2048));
            map.put("reason", reason);
            EventReporter.report(activity.getApplicationContext(), map);
        } catch (Throwable t) {
            t.getMessage();
            int i = Constants.logLevel;
        }

        // Runs even when reporting throws, so a failed creation always ends the activity.
        finish();
    }
}
