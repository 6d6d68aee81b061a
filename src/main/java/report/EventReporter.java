/*
 * The ad SDK's event reporter. Here it reports locally: each event goes to the log with the app's
 * package.
 */
package report;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EventReporter {
    private static final String TAG = "EventReporter";

    public static void report(Context context, Map<String, String> event) {
        Log.i(TAG, context.getPackageName() + " " + event);
    }
}
