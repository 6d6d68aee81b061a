/*
 * Packs one deferred call into an object: the constructor stores an opcode, a target and an
 * argument, and run() switches on the opcode, casts both values and hands them to the method that
 * opcode selects. Opcodes 0 through 28 each select a specific call. Any other value falls to the
 * default branch, which treats the target as an IUnityAdsLoadListener and the argument as a
 * String. The fields are final and set only in the constructor, so the task can be built on one
 * thread and run later on another. A mismatch between opcode and value types shows up as a
 * ClassCastException only when run() executes.
 */
package androidx.core.content.res;

import a8.l_2;

import android.app.Notification;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.DispatchQueue;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import b8.d_2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.r2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.h_2;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.mbridge.msdk.config.component.info.provider.subprovider.e;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.manager.callback.c_2;
import com.mbridge.msdk.setting.i_2;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity.androidnotifications.g_2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Runs one deferred call, chosen by the opcode, on a target and an argument.
public final class a_2 implements Runnable {
    /**
     * Receiver of the selected call; its required type depends on the opcode, and a few cases pass
     * it as a plain argument instead.
     */
    public final Object b_3;
    /**
     * Second value of the call. In cases 3 and 6 the roles are reversed: this field holds the
     * TransactionExecutor or ConstraintTracker, and the target holds the Runnable or List.
     */
    public final Object c;
    /**
     * Selects the branch in run(); any value outside 0 to 28, including a negative one, reaches
     * the default branch.
     */
    public final int a;

    /**
     * Parameter order is opcode, target, argument; the int-argument task class b in this package
     * takes its int first and its opcode second, so the two constructors are easy to mix up.
     */
    public a_2(int opcode, Object target, Object argument) {
        this.a = opcode;
        this.b_3 = target;
        this.c = argument;
    }

    public final void run() {
        // Each case casts to the types its call needs, so a wrong opcode for the stored values
        // throws on the thread that runs the task, not where the task was created.
        switch (a) {
            case 0:
                ((ResourcesCompat.FontCallback) b_3).c((Typeface) c);
                break;
            case 1:
                DispatchQueue queue = (DispatchQueue) b_3;
                Runnable runnable = (Runnable) c;
                queue.getClass();
                runnable.getClass();
                throw null;
            case 2:
                MultiInstanceInvalidationClient$callback$1.s((MultiInstanceInvalidationClient) b_3, (String[]) c);
                break;
            case 3:
                // The target field carries the Runnable and the argument carries the executor,
                // matching the static method's parameter order.
                TransactionExecutor.a((Runnable) b_3, (TransactionExecutor) c);
                break;
            case 4:
                WorkerWrapper.a((WorkerWrapper) b_3, (ListenableFuture) c);
                break;
            case 5:
                TimeLimiter.a((TimeLimiter) b_3, (StartStopToken) c);
                break;
            case 6:
                // The target holds the List and the argument the tracker, again following the
                // static method's parameter order.
                ConstraintTracker.a((List) b_3, (ConstraintTracker) c);
                break;
            case 7:
                WorkForegroundRunnable.a((WorkForegroundRunnable) b_3, (SettableFuture) c);
                break;
            case 8:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) b_3, (ListenableFuture) c);
                break;
            case 9:
                ((l_2) b_3).B((d_2) c);
                break;
            case 10:
                CalCpt.h((c_2) b_3, (HashMap) c);
                break;
            case 11:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) b_3, (Long) c);
                break;
            case 12:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) b_3, (r2_2) c);
                break;
            case 13:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) b_3, (AppLovinNativeAdImpl) c);
                break;
            case 14:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) b_3, (AppLovinAd) c);
                break;
            case 15:
                CrashlyticsController crashlyticsController = (CrashlyticsController) b_3;
                String appIdentifier = (String) c;
                h_2 staticState = CrashlyticsController.t;
                crashlyticsController.d(appIdentifier, Boolean.FALSE);
                break;
            case 16:
                CrashlyticsCore.h((CrashlyticsCore) b_3, (Map) c);
                break;
            case 17:
                CrashlyticsCore.c((CrashlyticsCore) b_3, (Throwable) c);
                break;
            case 18:
                CrashlyticsCore.d((CrashlyticsCore) b_3, (String) c);
                break;
            case 19:
                AsyCpt.h((AsyCpt) b_3, (com.mbridge.msdk.config.component.base.b) c);
                break;
            case 20:
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.a_2) b_3, (com.mbridge.msdk.config.component.info.provider.listener.a_2) c);
                break;
            case 21:
                e.b((e) b_3, (com.mbridge.msdk.config.component.info.provider.listener.a_2) c);
                break;
            case 22:
                e.a((e) b_3, (Context) c);
                break;
            case 23:
                StyleCpt.i((StyleCpt) b_3, (com.mbridge.msdk.config.component.style.model.b) c);
                break;
            case 24:
                StyleCpt.h((StyleCpt) b_3, (View) c);
                break;
            case 25:
                com.mbridge.msdk.config.manager.a_2.h((com.mbridge.msdk.config.manager.callback.a_2) b_3, (HashMap) c);
                break;
            case 26:
                // The call takes the String argument first and the i_2 target second, the reverse
                // of most cases here.
                i_2.a((String) c, (i_2) b_3);
                break;
            case 27:
                TTAppEventLogger.i((TTAppEventLogger) b_3, (TTAppEventLogger.FlushReason) c);
                break;
            case 28:
                UnityNotificationManager unityNotificationManager = (UnityNotificationManager) b_3;
                Integer id = (Integer) c;
                UnityNotificationManager defaultManager = UnityNotificationManager.j;
                // Looks up a Notification.Builder for this id; on null the branch logs an error
                // and posts nothing.
                Notification.Builder builder = unityNotificationManager.e(id);
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    break;
                } else {
                    // Unboxes the Integer argument; a null id that still yielded a builder would
                    // throw NullPointerException here.
                    int notificationId = id;
                    Class<?> activityClass = unityNotificationManager.c;
                    // Uses the stored activity class first and asks g_2.f with the manager's field
                    // a only when that is null; the fallback result is kept in the local variable
                    // only, not written back to field c.
                    if (activityClass == null && (activityClass = g_2.f(unityNotificationManager.a)) == null) {
                        Log.e("UnityNotifications", "Activity not found, cannot show notification");
                    } else {
                        Notification notification = unityNotificationManager.a(activityClass, builder);
                        // When a(...) returns null, nothing is posted and, unlike the two earlier
                        // failures, no error is logged.
                        if (notification != null) {
                            // Posts under the same integer id that was used to look up the
                            // builder.
                            unityNotificationManager.l(notificationId, notification);
                        }
                    }
                }
                break;
            default:
                // Reached by every opcode not handled above; the target must be an
                // IUnityAdsLoadListener and the argument a String.
                UnityAdsImplementation.b((IUnityAdsLoadListener) b_3, (String) c);
                break;
        }
    }
}
