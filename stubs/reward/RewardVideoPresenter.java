/*
 * Stand-in for the ad rendering behind Mintegral's reward video presenter: it shows a plain
 * placeholder view in its container and logs the lifecycle events of its screen.
 */
package reward;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class RewardVideoPresenter {
    private static final String TAG = "RewardVideoPresenter";

    public boolean closed;
    public ViewGroup container;
    public Activity activity;

    public boolean init() {
        if (container == null || activity == null) {
            return false;
        }
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.BLACK);
        container.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
        Log.i(TAG, "init");
        return true;
    }

    public void onLifecycleEvent(String event) {
        Log.i(TAG, event);
        // The back key closes the ad.
        if ("onBackPressed".equals(event) && !closed) {
            closed = true;
            activity.finish();
        }
    }
}
