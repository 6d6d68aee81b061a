/*
 * Runs as an unbound, started service whose only job is to learn when the app's task is removed.
 * onTaskRemoved sets TaskWatcher.taskRemoved under TaskWatcher.lock, then runs
 * TaskWatcher.handleTaskRemoved, and then stops the service.
 */
package com.mbridge.msdk.config.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import util.Constants;

import watch.TaskWatcher;

public class MBAdTaskWatchService extends Service {
    public static final int defaultStatus;

    static {
        defaultStatus = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        int i = Constants.logLevel;
        synchronized (TaskWatcher.lock) {
            TaskWatcher.taskRemoved = true;
        }
        TaskWatcher.handleTaskRemoved();
        stopSelf();
    }
}
