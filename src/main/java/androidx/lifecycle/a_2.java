/*
 * Holds an opcode and one target; run() casts the target and calls the method the opcode selects.
 * Opcodes 0 through 28 select specific calls, and any other value reaches u2_2.a. Most cases are
 * one call, but two hold logic inline. Case 0 moves ProcessLifecycleOwner's registry to ON_PAUSE
 * and ON_STOP based on its counters. Case 28 takes a pending count, resets it, and reports it in
 * an event built from it.
 */
package androidx.lifecycle;

import a8.k1_2;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import b7.k_2;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.b;
import com.applovin.impl.sdk.g_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.unity.MaxUnityAdManager;
import com.applovin.mediation.unity.Utils;
import com.applovin.sdk.AppLovinCmpError;
import com.mbridge.msdk.config.component.common.network.connect.socket.c_2;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.utils.f;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTIdentifierFactory;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.u2_2;

import org.json.JSONObject;

// Runs one deferred call, chosen by the opcode, on a single target.
public final class a_2 implements Runnable {
    /**
     * Sole value for the call; its required type depends on the opcode.
     */
    public final Object b_3;
    /**
     * Selects the branch in run(); values outside 0 to 28 reach the default branch.
     */
    public final int a_4;

    /**
     * Here the target comes before the opcode, unlike the three-value task classes.
     */
    public a_2(Object target, int opcode) {
        this.a_4 = opcode;
        this.b_3 = target;
    }

    public final void run() {
        switch (a_4) {
            case 0:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) b_3;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.f;
                ProcessLifecycleOwner sharedOwner = ProcessLifecycleOwner.i;
                // ON_PAUSE is sent only when counter b is zero, and flag c records that it was
                // sent.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs counter a at zero and flag c set; the flag is set just before
                // ON_PAUSE is sent above, and d then records the stop. Example: with a=0 and b=0,
                // ON_PAUSE then ON_STOP fire in that order; with b=1, a=0 and c false, neither
                // fires.
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.d = true;
                }
                break;
            case 1:
                ((InvalidationTracker) b_3).onAutoCloseCallback$room_runtime_release();
                break;
            case 2:
                CoroutineWorker.a((CoroutineWorker) b_3);
                break;
            case 3:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) b_3);
                break;
            case 4:
                // The target here is a k1_2, not a worker, even though the call is on
                // ConstraintTrackingWorker.
                ConstraintTrackingWorker.a((k1_2) b_3);
                break;
            case 5:
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) b_3);
                break;
            case 6:
                MessagingServiceImpl.d((CommunicatorMessageImpl) b_3);
                break;
            case 7:
                b.a((b) b_3);
                break;
            case 8:
                g_2.a((g_2) b_3);
                break;
            case 9:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) b_3);
                break;
            case 10:
                MaxNativeAdView.c((MaxNativeAdView) b_3);
                break;
            case 11:
                MaxAdPlacer.c((MaxAdPlacer) b_3);
                break;
            case 12:
                // For cases 12 and 13 the target is the JSONObject or AppLovinCmpError handed to a
                // static method, not a manager instance.
                MaxUnityAdManager.s((JSONObject) b_3);
                break;
            case 13:
                MaxUnityAdManager.q((AppLovinCmpError) b_3);
                break;
            case 14:
                MaxUnityAdManager.b((MaxUnityAdManager) b_3);
                break;
            case 15:
                // The target is itself a Runnable, which Utils.a receives.
                Utils.a((Runnable) b_3);
                break;
            case 16:
                c_2.a((c_2) b_3);
                break;
            case 17:
                ((com.mbridge.msdk.config.component.common.network.retry.c_2) b_3).b();
                break;
            case 18:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.a((com.mbridge.msdk.config.component.info.provider.subprovider.b) b_3);
                break;
            case 19:
                com.mbridge.msdk.config.component.status.b.a((com.mbridge.msdk.config.component.status.b) b_3);
                break;
            case 20:
                MoreOfferContainerView.b((MoreOfferContainerView) b_3);
                break;
            case 21:
                f.a((f) b_3);
                break;
            case 22:
                com.mbridge.msdk.config.manager.a_2.g((com.mbridge.msdk.config.manager.a_2) b_3);
                break;
            case 23:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) b_3);
                break;
            case 24:
                // The target must be a Context.
                TTIdentifierFactory.a((Context) b_3);
                break;
            case 25:
                UnityAdsImplementation.a((InternalLoadListener) b_3);
                break;
            case 26:
                SdkProperties.e((InitializationListener) b_3);
                break;
            case 27:
                // The target is a String passed straight to the static method.
                com.mbridge.msdk.config.component.common.file.a_2.l((String) b_3);
                break;
            case 28:
                k9.b sessionReporter = (k9.b) b_3;
                sessionReporter.getClass();
                // Take the pending count and reset it in one step.
                int pendingCount = sessionReporter.i.getAndSet(0);
                sessionReporter.b.getClass();
                ((b9.f) ((k_2) sessionReporter.a.h.b_3).getValue()).a(a.a_2.K(new b9.g_2("non_fatal", "max_non_fatals_per_session_reached", pendingCount)));
                break;
            default:
                // Reached by every opcode not handled above; the target must be a u2_2.
                u2_2.a((u2_2) b_3);
                break;
        }
    }
}
