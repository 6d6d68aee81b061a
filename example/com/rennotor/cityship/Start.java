package com.rennotor.cityship;

import android.content.Intent;
import android.view.ViewGroup;

import com.mbridge.msdk.config.activity.MBAdTaskWatchService;
import com.mbridge.msdk.config.activity.MBRewardVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import watch.TaskWatcher;

/** The program's start under Robolectric: what the game and the ad SDK do, with what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        // The ad SDK opens the reward video screen with a dim background, full screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MBRewardVideoActivity.class)
                .putExtra("154", 1)
                .putExtra("155", 1);
        ActivityController<MBRewardVideoActivity> video = Robolectric.buildActivity(MBRewardVideoActivity.class, intent).setup();
        ViewGroup container = video.get().container;
        System.out.println("Reward video screen: presenter " + (video.get().presenter != null ? "attached" : "missing")
                + ", container holds " + container.getChildCount() + " view(s)");
        video.get().onBackPressed();
        video.pause().stop().destroy();
        System.out.println("Reward video screen closed: finishing=" + video.get().isFinishing());

        // The ad SDK's task watch service is started; then the user swipes the app's task away.
        MBAdTaskWatchService service = Robolectric.buildService(MBAdTaskWatchService.class).create().startCommand(0, 1).get();
        service.onTaskRemoved(new Intent());
        System.out.println("Task watch service: task removed recorded=" + TaskWatcher.taskRemoved);
    }
}
