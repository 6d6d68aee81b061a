/*
 * Holds whether the app's task was removed, which MBAdTaskWatchService sets, and handles the
 * removal.
 */
package watch;

import android.util.Log;

public class TaskWatcher {
    private static final String TAG = "TaskWatcher";

    public static final Object lock = new Object();
    public static boolean taskRemoved;

    public static void handleTaskRemoved() {
        synchronized (lock) {
            if (taskRemoved) {
                Log.i(TAG, "App task removed");
            }
        }
    }
}
