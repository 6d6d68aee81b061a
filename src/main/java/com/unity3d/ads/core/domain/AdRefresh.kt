/*
 * Refreshes deferred native ads. Each refresh waits out the ad's configured delay, requests fresh
 * data for its token, caches the new assets and swaps the refreshed fields into the player's
 * current ad. The result is stored on the ad object and sent as a diagnostic event. A broadcast
 * observer, of which only one runs at a time, fans each AD_REFRESH event out to every deferred ad
 * in the repository and launches one refreshAd per ad in that ad's own scope. The shared
 * refreshing set, keyed by opportunity id, keeps any ad from having two refresh jobs at once.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.DeferredAdPlayer
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdRefreshState
import com.unity3d.ads.core.data.repository.AdRepository
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import protocol.PublicErrorCode

/**
 * Native ads refresh domain logic.
 *
 * Covers both paths:
 *  - refreshAd(): refreshes a single deferred native ad once its refresh delay has passed
 *  - startRequestObserver(): triggers refreshAd() for deferred ads when an AD_REFRESH broadcast event arrives
 *
 * Owns the concurrency guard and metric emission for both paths.
 */
internal class AdRefresh(
    private val scope: CoroutineScope,
    private val adRepository: AdRepository,
    private val cacheAssets: CacheAssets,
    private val refresh: Refresh,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val broadcastEvents: Flow<String> = AdPlayer.broadcastEventChannel,
) {
    /**
     * Opportunity ids that have a refresh job in flight; the set is concurrent because the
     * observer adds ids while job completion handlers remove them.
     */
    private val refreshing = Collections.newSetFromMap(ConcurrentHashMap<ByteString, Boolean>())
    /**
     * Keeps startRequestObserver to a single collector; it is cleared when that collector
     * completes, so a later call can start a new one.
     */
    private val isRunning = AtomicBoolean(false)

    /**
     * Waits for the refresh delay of the current ad in [adObject]'s [DeferredAdPlayer], then fetches
     * refreshed data from the server and applies it to the player, unless the ad is already committed to show.
     */
    suspend fun refreshAd(adObject: AdObject) {
        // A player that is not deferred has nothing to refresh, so the call ends without reporting
        // an outcome.
        val player = adObject.adPlayer as? DeferredAdPlayer ?: return
        val ad = player.currentAd
        val refreshDelay = ad?.adConfiguration?.refreshDelay ?: 0
        // Returns silently, leaving adRefreshState unchanged, when there is no ad, the refresh
        // token is empty, or the delay is zero or less (a missing configuration counts as 0).
        if (ad == null || ad.refreshToken.isEmpty() || refreshDelay <= 0) return

        // Only proceed to refresh after the delay has passed
        delay(refreshDelay.milliseconds)

        // If the ad is committed to show once the wait ends, the refresh is skipped and recorded
        // as REUSE_DURING_RELOAD.
        if (player.isCommittedToShow()) {
            report(adObject, AdRefreshState.REUSE_DURING_RELOAD)
            return
        }

        // Sets a provisional state only when none exists, so an outcome from an earlier refresh
        // stays until this one reports.
        if (adObject.adRefreshState == null) {
            adObject.adRefreshState = AdRefreshState.REUSE_DURING_RELOAD
        }

        try {
            applyRefresh(adObject, player, ad.refreshToken)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the ad's scope can stop the job; any other failure,
            // including one from the request, becomes REUSE_ERROR.
            if (e is CancellationException) throw e
            report(adObject, AdRefreshState.REUSE_ERROR)
        }
    }

    private suspend fun applyRefresh(adObject: AdObject, player: DeferredAdPlayer, token: ByteString) {
        val response = refresh(adObject.opportunityId, token)

        // Maps the response to exactly one outcome, which is reported below: server error, empty
        // payload, failed caching, or an accepted or rejected swap.
        val outcome = when {
            response.hasError() -> {
                // Only the no-fill error code counts as REUSE_NO_FILL; every other error code is
                // REUSE_ERROR.
                if (response.error.errorCode == PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NO_FILL) AdRefreshState.REUSE_NO_FILL else AdRefreshState.REUSE_ERROR
            }
            // Missing ad data, a missing configuration or an empty asset list is treated as no
            // fill rather than as an error.
            response.adData.isEmpty() || !response.hasAdConfiguration() || response.adConfiguration.assets.isEmpty() -> {
                AdRefreshState.REUSE_NO_FILL
            }
            else -> {
                // Caching runs first, so the player's ad is only replaced after caching reports
                // success.
                val cached = cacheAssets(adObject, response.adConfiguration.assets)
                if (!cached) {
                    AdRefreshState.REUSE_ERROR
                } else {
                    // Copy the refreshed fields of the response into the current ad
                    val replaced = player.tryRefresh { ad ->
                        ad.toBuilder().apply {
                            setAdData(response.adData)
                            setTrackingData(response.trackingData)
                            setImpressionData(response.impressionData)
                            setAdConfiguration(response.adConfiguration)
                        }.build()
                    }
                    // If tryRefresh returns false, the player did not take the new data, and this
                    // is recorded as REUSE_DURING_RELOAD.
                    if (replaced) AdRefreshState.REUSE_RELOADED else AdRefreshState.REUSE_DURING_RELOAD
                }
            }
        }

        report(adObject, outcome)
    }

    /**
     * Starts collecting [broadcastEvents], checks for events related to ad refreshes.
     * Automatically triggers client-side refresh attempts for deferred native ads if an ad refresh event is detected.
     */
    fun startRequestObserver() {
        // compareAndSet turns any call made while a collector is already running into a no-op.
        if (!isRunning.compareAndSet(false, true)) return

        broadcastEvents
            .filter { eventJson ->
                val eventType = runCatching { JSONObject(eventJson).optString("eventType") }.getOrNull()
                // Malformed JSON makes runCatching yield null, so the event is dropped instead of
                // ending the collection.
                eventType == "AD_REFRESH"
            }
            .onEach {
                // Start a refresh for each deferred ad that is not already being refreshed
                for (adObj in adRepository.getAllAds().values) {
                    if (adObj.adPlayer !is DeferredAdPlayer) continue
                    // add returns false while a job for this id is pending, so repeated events
                    // don't stack jobs; the completion handler frees the id whether the job
                    // finishes, fails or is cancelled.
                    if (!refreshing.add(adObj.opportunityId)) continue
                    adObj.adScope
                        .launch { refreshAd(adObj) }
                        .invokeOnCompletion { refreshing.remove(adObj.opportunityId) }
                }
            }
            .launchIn(scope)
            .invokeOnCompletion { error ->
                isRunning.set(false)
            }
    }

    /**
     * Overwrites the ad's state with the final outcome and emits a diagnostic tagged with the
     * outcome's enum name.
     */
    private fun report(adObject: AdObject, outcome: AdRefreshState) {
        adObject.adRefreshState = outcome
        sendDiagnosticEvent(
            "native_ad_refresh_outcome",
            tags = Collections.singletonMap("reason", outcome.name),
            adObject = adObject,
        )
    }
}
