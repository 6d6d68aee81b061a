/*
 * Wraps a loaded rewarded-offers ad object and connects it to the SDK's load and show paths. The
 * companion's load builds an internal load configuration tagged REWARDED_OFFERS and passes it to
 * UnityAdsImplementation on a background scope. Its InternalLoadListener reports success as a new
 * RewardedOffersAd and failure as a null ad with an error, both through the single onAdLoaded
 * callback. Because the constructor is internal, callers get instances only from a successful
 * load. show then writes show settings and the resolved activity onto the shared adObject, calls
 * UnityAdsSDK().show, and maps its Listeners callbacks to RewardedOffersShowListener calls.
 */
package com.unity3d.ads

import android.content.Context
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState
import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdObjectState
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.data.model.LoadAdType
import com.unity3d.ads.core.data.model.LoadConfigurationInternal
import com.unity3d.ads.core.data.model.ShowConfigurationInternal
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.toUUID
import com.unity3d.services.UnityAdsSDK
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.di.ServiceKey
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import gatewayprotocol.v1.ErrorOuterClass.PublicErrorCode
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@UnityAdsExperimental
class RewardedOffersAd internal constructor(
    internal val adObject: AdObject,
    internal val safeCallbackInvoke: SafeCallbackInvoke
) {

    /**
     * Read only when the EXPIRED state arrives, so a listener assigned after construction is still
     * used if it is set before expiry; if it is null at that moment, the event is dropped.
     */
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    /**
     * If the ad object has no player or the player has no scope, no watcher is launched and
     * onAdExpired is never called for this instance.
     */
    init {
        // Notify the expiry listener once the ad object reaches the EXPIRED state
        adObject.adPlayer?.scope?.launch {
            // take(1) stops collecting after the first EXPIRED value, so the expiry callback runs
            // at most once per instance even if the state later re-emits EXPIRED.
            adObject.state.filter { it == AdObjectState.EXPIRED }.take(1).collect {
                // The customer callback runs inside safeCallbackInvoke rather than being called
                // directly on the player scope.
                safeCallbackInvoke.invoke {
                    onAdExpired?.onAdExpired(this@RewardedOffersAd)
                }
            }
        }
    }

    companion object {
        /**
         * Loads an ad.
         *
         * @param configuration the load configuration.
         * @param listener the listener to be notified of the ad loading events.
         */
        @JvmStatic
        fun load(
            configuration: LoadConfiguration,
            listener: LoadListener<RewardedOffersAd>
        ) {
            // load returns at once; the work runs on the coroutine scope registered under the
            // "load_scope" key, so the listener is called later and from that scope.
            ServiceProvider.getRegistry()
                .resolveService<CoroutineScope>(ServiceKey("load_scope", CoroutineScope::class))
                .launch {
                    // Any exception thrown while building the configuration or starting the load
                    // is caught here and reported through onFailure instead of escaping the
                    // coroutine.
                    runCatching {
                        // Only the placement id and the extras are carried over; the banner, size
                        // and custom-user fields are left null for this ad type.
                        val loadConfiguration = LoadConfigurationInternal(
                            placementId = configuration.placementId,
                            adSize = null,
                            banner = null,
                            customUserId = null,
                            metaData = configuration.extras.toMap(),
                            adType = LoadAdType.REWARDED_OFFERS
                        )

                        // A fresh random id is made for every load call, so two loads of the same
                        // placement get distinct object ids.
                        val objectId = UUID.randomUUID()
                        val options = UnityAdsLoadOptions()
                        options.objectId = objectId.toString()
                        options.loadConfiguration = loadConfiguration
                        UnityAdsImplementation.getInstance().load(
                            configuration.placementId,
                            options,
                            object : InternalLoadListener {
                                override fun onAdLoaded(adObject: AdObject) {
                                    // A SafeCallbackInvoke is resolved from the registry for each
                                    // loaded ad and handed to the new instance, which uses it for
                                    // its expiry callback.
                                    listener.onAdLoaded(
                                        RewardedOffersAd(
                                            adObject,
                                            ServiceProvider.getRegistry().resolveService<SafeCallbackInvoke>(
                                                ServiceKey(instanceClass = SafeCallbackInvoke::class)
                                            )
                                        ),
                                        null
                                    )
                                }

                                // Load failures use the same onAdLoaded callback with a null ad,
                                // so the listener must check the error argument to tell the two
                                // outcomes apart.
                                override fun onAdLoadFail(error: UnityAdsError) {
                                    listener.onAdLoaded(null, error)
                                }
                            }
                        )
                    }.onFailure { e ->
                        Utilities.wrapCustomerListener {
                            // Unexpected exceptions are reported with the INIT_UNKNOWN public
                            // code, and the exception message is embedded in the error text.
                            listener.onAdLoaded(
                                null,
                                UnityAdsError(
                                    code = PublicErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
                                    errorMsg = "Unity Ads SDK load failed due to unexpected error: ${e.message}"
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Displays an Ads on the screen.
     * @param context - used to resolve the activity the ad is shown in.
     * @param showConfiguration - custom show options. This paremeter is optional.
     * @param listener - listener to be notified of the ad showing events. This parameter is optional.
     */
    fun show(
        context: Context,
        showConfiguration: ShowConfiguration? = null,
        listener: RewardedOffersShowListener? = null
    ) {
        // show also returns at once; everything below runs on the scope registered under
        // "show_scope".
        ServiceProvider.getRegistry()
            .resolveService<CoroutineScope>(ServiceKey("show_scope", CoroutineScope::class))
            .launch {
                // Without a configuration, the defaults are null custom data and an empty metadata
                // map, so the internal show options are never null.
                val metaData = showConfiguration?.let {
                    ShowConfigurationInternal(
                        customData = it.customRewardString,
                        metaData = it.extras
                    )
                } ?: ShowConfigurationInternal(
                    customData = null,
                    metaData = emptyMap<String, String>()
                )
                val options = UnityAdsShowOptions()
                // The opportunity id is passed through toUUID and written back in its string form,
                // so the options carry it as UUID text.
                options.objectId = adObject.opportunityId.toUUID().toString()
                options.showConfiguration = metaData
                // These writes change the shared adObject, so a later show call replaces them; a
                // null configuration also clears playerServerId.
                adObject.showConfiguration = showConfiguration
                adObject.playerServerId = showConfiguration?.customRewardString
                val currentActivityDataSource = ServiceProvider.getRegistry()
                    .resolveService<CurrentActivityDataSource>(ServiceKey(instanceClass = CurrentActivityDataSource::class))
                val sendDiagnosticEvent = ServiceProvider.getRegistry()
                    .resolveService<SendDiagnosticEvent>(ServiceKey(instanceClass = SendDiagnosticEvent::class))
                val sessionRepository = ServiceProvider.getRegistry()
                    .resolveService<SessionRepository>(ServiceKey(instanceClass = SessionRepository::class))
                // The current activity is read before commitExtras and resolveEffectiveActivity,
                // so both see the same activity value.
                val currentActivity = currentActivityDataSource.getCurrentActivity()
                commitExtras(context, currentActivity, showConfiguration)
                val effectiveActivity = resolveEffectiveActivity(
                    context,
                    currentActivity,
                    adObject,
                    sendDiagnosticEvent,
                    sessionRepository
                )
                // Kept as a WeakReference so the ad object does not keep the activity alive; a
                // null effective activity clears any stored reference.
                adObject.activity = effectiveActivity?.let { WeakReference(it) }
                UnityAdsSDK().show(
                    adObject.placementId,
                    options,
                    object : Listeners {
                        override fun onClick(placementId: String) {
                            listener?.onClicked(this@RewardedOffersAd)
                        }

                        override fun onComplete(
                            placementId: String,
                            state: UnityAdsShowCompletionState
                        ) {
                            // The when covers both completion states, so every completion is
                            // reported to the listener as COMPLETED or SKIPPED.
                            val showFinishState = when (state) {
                                UnityAdsShowCompletionState.COMPLETED -> {
                                    ShowFinishState.COMPLETED
                                }

                                UnityAdsShowCompletionState.SKIPPED -> {
                                    ShowFinishState.SKIPPED
                                }
                            }
                            listener?.onCompleted(this@RewardedOffersAd, showFinishState)
                        }

                        override fun onError(
                            placementId: String,
                            error: UnityAdsShowError,
                            message: String
                        ) {
                            // For example, TIMEOUT maps to PUBLIC_ERROR_CODE_TIMEOUT; any error
                            // not listed here falls through to PUBLIC_ERROR_CODE_SHOW_INTERNAL.
                            val errorCode = when (error) {
                                UnityAdsShowError.TIMEOUT -> {
                                    PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                                }

                                UnityAdsShowError.EXPIRED -> {
                                    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
                                }

                                UnityAdsShowError.ALREADY_SHOWING -> {
                                    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                                }

                                else -> {
                                    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                                }
                            }
                            // The reported text comes from getShowErrorMsg for the mapped code,
                            // not from the message argument passed to onError.
                            listener?.onFailed(
                                this@RewardedOffersAd,
                                UnityAdsError(
                                    errorCode.number,
                                    getShowErrorMsg(errorCode)
                                )
                            )
                        }

                        override fun onRewarded(placementId: String) {
                        }

                        override fun onLeftApplication(placementId: String) {
                        }

                        override fun onStart(placementId: String) {
                            listener?.onStarted(this@RewardedOffersAd)
                        }
                    }
                )
            }
    }
}
