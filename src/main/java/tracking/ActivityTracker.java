/*
 * Keeps the ad SDK's last resumed activity.
 */
package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    /**
     * Built eagerly, so every caller of getInstance shares one tracker.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Weak, so holding the last resumed activity does not keep it from being collected; each
     * resume replaces it.
     */
    private WeakReference<Activity> resumedActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }
}
