/*
 * Wraps an ad player that is only created on demand, keeping the ad's lifecycle in one state flow
 * that moves from Selected to Loading and then to Ready, Failed or Destroyed. Every transition
 * uses a compare-and-set retry loop, so concurrent callers agree on a single outcome. prepare
 * starts the load once and suspends until that outcome is known. Show and event-flow calls need a
 * Ready player, while the send and notify calls forward to whichever player exists, including one
 * reported mid-load through onWebViewCreated. destroy works from any stage, cancels loading and
 * destroys any player already created.
 */
package com.unity3d.ads.adplayer

import com.unity3d.services.ads.offerwall.OfferwallEvent

import java.util.concurrent.CancellationException

import jt.AdData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class DeferredAdPlayer(override val scope: CoroutineScope, initialResponse: AdData, private val loadAdViewer: suspend (AdData, (AdPlayer) -> Unit) -> AdPlayer) : AdPlayer {

    /**
     * Volatile because prepare writes this job and destroy may read it from another thread.
     */
    @Volatile
    private var loading: Job? = null
    /**
     * Starts as Selected, the only stage in which tryRefresh may still swap the ad data.
     */
    private val stage = MutableStateFlow<Stage>(Stage.Selected(initialResponse))

    // Waits until loading has settled into a ready, failed or destroyed stage.
    private suspend fun awaitAdPlayer(): AdPlayer {
        // Suspends until loading settles; once Destroyed is set it is never replaced, so a
        // destroyed player yields the error branch.
        val loaded = stage.first { it !is Stage.Selected && it !is Stage.Loading }
        return when (loaded) {
            is Stage.Ready -> loaded.player
            is Stage.Failed -> throw loaded.cause
            else -> error("AdPlayer was destroyed")
        }
    }

    // Replaces a loading stage with the outcome; returns false if loading was no longer in progress.
    private fun finishLoading(stage: Stage): Boolean {
        // Only a Loading stage is overwritten; if destroy already set Destroyed, that stage is
        // kept and false is returned.
        while (true) {
            val oldStage = this.stage.value
            val newStage = if (oldStage is Stage.Loading) stage else oldStage
            if (this.stage.compareAndSet(oldStage, newStage)) {
                return oldStage is Stage.Loading
            }
        }
    }

    /**
     * Non-null for Ready, and for Loading once onWebViewCreated has reported a player.
     */
    private fun getCreatedAdPlayer() = stage.value.player

    private fun getReadyToShowAdPlayer() = (stage.value as? Stage.Ready)?.player

    internal suspend fun load(ad: AdData) {
        // A returned player becomes Ready, and any thrown exception, cancellation included,
        // becomes Failed.
        val newStage = runCatching {
            loadAdViewer.invoke(ad, ::onWebViewCreated)
        }.fold(Stage::Ready, Stage::Failed).also {
            // Cancellation is recorded as Failed so awaiting callers wake up, then rethrown so the
            // job still ends cancelled.
            if (it is Stage.Failed && it.cause is CancellationException) {
                finishLoading(it)
                throw it.cause
            }
        }
        // False means the player was destroyed during loading; nothing else holds the new player,
        // so it is destroyed here.
        if (!finishLoading(newStage)) {
            (newStage as? Stage.Ready)?.player?.destroy()
        }
    }

    /**
     * Attaches the early player to the Loading stage so that send calls reach it before loading
     * finishes; other stages are left untouched.
     */
    internal fun onWebViewCreated(player: AdPlayer) {
        while (true) {
            val oldStage = this.stage.value
            val newStage = if (oldStage is Stage.Loading) Stage.Loading(oldStage.ad, player) else oldStage
            if (this.stage.compareAndSet(oldStage, newStage)) {
                return
            }
        }
    }

    /**
     * Stays true after destroy, because only Selected counts as uncommitted.
     */
    val isCommittedToShow: Boolean get() = stage.value !is Stage.Selected

    fun tryRefresh(transform: (AdData) -> AdData): Boolean {
        while (true) {
            val oldStage = stage.value
            // transform can run more than once if the compare-and-set retries, and it is not
            // applied once loading has begun.
            val newStage = if (oldStage is Stage.Selected) Stage.Selected(transform(oldStage.ad)) else oldStage
            if (stage.compareAndSet(oldStage, newStage)) {
                return oldStage is Stage.Selected
            }
        }
    }

    val currentAd get() = (stage.value as? Stage.Selected)?.ad

    private fun requireAdPlayer(): AdPlayer {
        getReadyToShowAdPlayer()?.let { return it }
        error("AdPlayer was not prepared before use")
    }

    /**
     * The flow is cold, so the Ready check runs when it is collected; collecting before prepare
     * completes throws.
     */
    override val onShowEvent = flow {
        emitAll(requireAdPlayer().onShowEvent)
    }

    override val onOfferwallEvent = flow {
        emitAll(requireAdPlayer().onOfferwallEvent)
    }

    override val onLoadEvent = flow {
        emitAll(requireAdPlayer().onLoadEvent)
    }

    override val webViewContainer
        get() = (getCreatedAdPlayer() ?: error("AdPlayer was not prepared before use")).webViewContainer

    val createdWebViewContainer: WebViewContainer? get() = getCreatedAdPlayer()?.webViewContainer

    /**
     * Dropped silently when no player has been created yet.
     */
    override suspend fun onAllowedPiiChange(value: ByteArray) {
        getCreatedAdPlayer()?.onAllowedPiiChange(value)
    }

    override suspend fun onBroadcastEvent(event: String) {
        getCreatedAdPlayer()?.onBroadcastEvent(event)
    }

    override suspend fun prepare() {
        while (true) {
            val oldStage = stage.value
            // Only the caller that moves Selected to Loading starts a load; later callers skip
            // straight to awaiting.
            val newStage = if (oldStage is Stage.Selected) Stage.Loading(oldStage.ad) else oldStage
            if (stage.compareAndSet(oldStage, newStage)) {
                if (oldStage is Stage.Selected) {
                    // coroutineScope does not return until the launched load ends, so prepare
                    // resumes only after the stage has settled.
                    coroutineScope {
                        loading = launch { load(oldStage.ad) }
                        // Covers a destroy that ran after the compare-and-set but before loading
                        // was assigned, when destroy could not cancel it.
                        if (stage.value is Stage.Destroyed) {
                            loading?.cancel()
                        }
                    }
                }
                break
            }
        }
        // Rethrows the load failure, or throws if the player was destroyed.
        awaitAdPlayer()
    }

    override suspend fun requestShow(unityAdsShowOptions: Map<String, Any>) {
        // If prepare returns, the stage is Ready, so requireAdPlayer succeeds.
        prepare()
        requireAdPlayer().requestShow(unityAdsShowOptions)
    }

    override fun show(showOptions: ShowOptions) {
        requireAdPlayer().show(showOptions)
    }

    override fun dispatchShowCompleted() {
        requireAdPlayer().dispatchShowCompleted()
    }

    override suspend fun sendActivityDestroyed() {
        getCreatedAdPlayer()?.sendActivityDestroyed()
    }

    override suspend fun sendFocusChange(isFocused: Boolean) {
        getCreatedAdPlayer()?.sendFocusChange(isFocused)
    }

    override suspend fun sendMuteChange(isMuted: Boolean) {
        getCreatedAdPlayer()?.sendMuteChange(isMuted)
    }

    override suspend fun sendOfferwallEvent(event: OfferwallEvent) {
        getCreatedAdPlayer()?.sendOfferwallEvent(event)
    }

    override suspend fun sendPrivacyFsmChange(value: ByteArray) {
        getCreatedAdPlayer()?.sendPrivacyFsmChange(value)
    }

    override suspend fun sendUserConsentChange(value: ByteArray) {
        getCreatedAdPlayer()?.sendUserConsentChange(value)
    }

    override suspend fun sendVisibilityChange(isVisible: Boolean) {
        getCreatedAdPlayer()?.sendVisibilityChange(isVisible)
    }

    override suspend fun sendVolumeChange(volume: Double) {
        getCreatedAdPlayer()?.sendVolumeChange(volume)
    }

    override suspend fun destroy() {
        // Keeps the previous stage so that its player, whether from Loading or Ready, can be
        // destroyed.
        val oldStage = stage.getAndUpdate { Stage.Destroyed }
        loading?.cancel()
        oldStage.player?.destroy()
        super.destroy()
    }

    interface Stage {
        class Selected(val ad: AdData) : Stage
        class Loading(val ad: AdData, override val player: AdPlayer? = null) : Stage
        class Ready(override val player: AdPlayer) : Stage
        class Failed(val cause: Throwable) : Stage
        object Destroyed : Stage

        /**
         * Defaults to null; only Loading and Ready override it.
         */
        val player: AdPlayer? get() = null
    }
}
