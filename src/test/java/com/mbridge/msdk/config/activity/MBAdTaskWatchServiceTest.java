/*
 * Checks that MBAdTaskWatchService, once created and started, turns onTaskRemoved into three
 * results: TaskWatcher's removed flag, an "App task removed" log line, and the service stopping
 * itself.
 */
package com.mbridge.msdk.config.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import watch.TaskWatcher;

@RunWith(RobolectricTestRunner.class)
public class MBAdTaskWatchServiceTest {
    @Test
    public void taskRemovalReachesTaskWatcherAndStopsService() {
        // The flag is static and shared across tests, so it is reset first.
        TaskWatcher.taskRemoved = false;
        MBAdTaskWatchService service = Robolectric.buildService(MBAdTaskWatchService.class).create().startCommand(0, 1).get();
        service.onTaskRemoved(new Intent());
        assertTrue(TaskWatcher.taskRemoved);
        assertEquals("App task removed", ShadowLog.getLogsForTag("TaskWatcher").get(0).msg);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
