/*
 * Robolectric tests of how MBRewardVideoActivity starts up. The screen helper builds the activity
 * through setup with the dim and fullscreen choices as intent extras, and logs collects the
 * messages logged under a tag. Two tests compare the dim fullscreen screen with the plain one by
 * window background and fullscreen flags. The third makes the content view fail and checks that
 * the failure is reported through EventReporter and that the activity finishes.
 */
package com.mbridge.msdk.config.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MBRewardVideoActivityTest {
    private static ActivityController<MBRewardVideoActivity> screen(int dim, int full) {
        // The first argument goes under "154" and the second under "155": 1 and 1 asks for both, 0
        // and 0 for neither.
        Intent intent = new Intent().putExtra("154", dim).putExtra("155", full);
        // setup drives the activity through create, start, postCreate, resume and visible, so it
        // is resumed when the test reads it.
        return Robolectric.buildActivity(MBRewardVideoActivity.class, intent).setup();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void dimFullscreenScreenShowsPresenterThroughItsLifecycle() {
        ActivityController<MBRewardVideoActivity> controller = screen(1, 1);
        MBRewardVideoActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        assertEquals(2131362594, activity.container.getId());
        assertEquals(1, activity.container.getChildCount());
        Drawable background = activity.getWindow().getDecorView().getBackground();
        assertEquals(0x80000000, ((ColorDrawable) background).getColor());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        controller.pause().stop().destroy();
        // The presenter log records each lifecycle step once, in order, from init to onDestroy.
        assertEquals(List.of("init", "onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("RewardVideoPresenter"));
    }

    @Test
    public void plainScreenKeepsThemeBackgroundAndSystemBars() {
        MBRewardVideoActivity activity = screen(0, 0).get();
        assertFalse(activity.isFinishing());
        assertEquals(2131362594, activity.container.getId());
        Drawable background = activity.getWindow().getDecorView().getBackground();
        // Only the dim colour is ruled out, so any theme background passes.
        assertFalse(background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == 0x80000000);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Makes both the container lookup and the fallback content view fail, so creation goes down
     * every failure path.
     */
    public static class NoContainerActivity extends MBRewardVideoActivity {
        @Override
        public <T extends View> T findViewById(int id) {
            return null;
        }

        @Override
        public void setContentView(View view) {
            throw new IllegalStateException("no window");
        }
    }

    @Test
    public void failedContainerReportsAndFinishes() {
        // Only create runs, with no saved state, which the saved_state_null=1 entry reflects.
        MBRewardVideoActivity activity = Robolectric.buildActivity(NoContainerActivity.class).create().get();
        assertTrue(activity.isFinishing());
        String event = logs("EventReporter").get(0);
        assertTrue(event, event.contains("key=m_act_create_error"));
        assertTrue(event, event.contains("saved_state_null=1"));
        // The reason joins each failure in order with "; ", ending with the presenter init error.
        assertTrue(event, event.contains("reason=Layout root container not found; fallback: java.lang.IllegalStateException: no window; Presenter init error"));
    }
}
