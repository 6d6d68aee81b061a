/*
 * Rebuilds the ad player for an ad object whose render process is gone, and runs only one rebuild
 * at a time per instance. invoke checks the preconditions first. It then creates a new scope,
 * container, bridge and player, wires the invocation handlers, loads the saved URL and waits for a
 * load event, all within a configured time limit. On success it forwards allowed-PII updates to
 * the new player and reports a success timing. Every failure path destroys whatever was partly
 * built and reports a failure reason, and the finally block puts the dead player and original
 * scope back on the ad object.
 */
package com.unity3d.ads.core.domain

import b10.f1_2
import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.EmbeddableAdPlayer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CoroutineOpportunity
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.extensions.elapsedMillis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import m00.a_2
import y00.b0_2
import y00.r1_2
import y00.y1_2
import y00.z_2

class AndroidRecoverAdPlayer(
    private val getWebViewContainerUseCase: GetWebViewContainerUseCase,
    private val getWebViewBridge: GetWebViewBridgeUseCase,
    private val getAdPlayer: GetAdPlayer,
    private val getHandleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sessionRepository: SessionRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val createAdPlayerScope: a_2<z_2>
) : RecoverAdPlayer {

    /**
     * Held for the whole of invoke, including the wait for the load event, so a concurrent call
     * waits until the first recovery ends and then rechecks the player it finds on the ad object.
     */
    private val mutex = Mutex()

    override suspend fun invoke(adObject: AdObject): RecoverAdPlayer.Result = mutex.withLock {
        val deadPlayer = adObject.adPlayer
            ?: return RecoverAdPlayer.Result.NotRecoverable

        if (b0_2.x(deadPlayer.scope)) {
            return RecoverAdPlayer.Result.NotNeeded
        }

        // Only an explicit true enables recovery; a null value counts as disabled.
        val enabled = sessionRepository.getNativeConfiguration()
            .z()
            .y() == true
        val processGone = deadPlayer.isRenderProcessGone()

        // Embeddable players are never rebuilt, even when their process is gone.
        if (!enabled || !processGone || deadPlayer is EmbeddableAdPlayer) {
            return RecoverAdPlayer.Result.NotRecoverable
        }

        // Timing starts after the early returns, so NotNeeded and NotRecoverable send no
        // diagnostic.
        val startTime = w00.e_2.b()

        // Missing load data fails before anything is created, so there is nothing to destroy and
        // recovered stays unset.
        val loadData = adObject.adViewerLoadData
            ?: return failed(adObject, startTime, "no_load_data", null)

        // Stays true even if the rebuild later fails, because restore does not reset it.
        adObject.recovered = true
        val originalScope = adObject.adScope
        val newScope = createAdPlayerScope()

        // Declared outside the try so the catch blocks can release whatever was assigned before
        // the throw.
        var newAdPlayer: AdPlayer? = null
        var newWebViewContainer: WebViewContainer? = null
        var succeeded = false

        try {
            val recoveryTimeoutMillis = sessionRepository.getNativeConfiguration().n()
                .k()

            // The value of the block is the event read from the new player's onLoadEvent. The
            // configured limit applies to the whole build, not only to loading.
            val loadEvent = b0_2.L(recoveryTimeoutMillis) {
                adObject.adScope = b0_2.A(newScope, CoroutineOpportunity(adObject.opportunityId))
                val container = getWebViewContainerUseCase(newScope, adObject)
                newWebViewContainer = container
                val bridge = getWebViewBridge(container, newScope)
                val player = getAdPlayer(bridge, container, adObject, adObject.adType)
                newAdPlayer = player
                // The new player is put on the ad object before loading, so the invocation
                // handlers built from adObject see it.
                adObject.adPlayer = player
                bridge.setExposedFunctions(
                    getHandleInvocationsFromAdViewer(
                        loadData.adData,
                        loadData.adDataRefreshToken,
                        loadData.impressionConfiguration,
                        adObject
                    )
                )
                container.loadUrl(loadData.webViewUrl)
                f1_2.w(player.onLoadEvent)
            }

            // The error message is reported as reason_debug.
            if (loadEvent is LoadEvent.Error) {
                return cleanUpAndFail(
                    adObject, startTime, newAdPlayer, newWebViewContainer, newScope,
                    "ad_viewer_error", loadEvent.message
                )
            }

            // newAdPlayer is assigned inside the block before the load event is read, so it is set
            // whenever this line is reached.
            val finalPlayer = requireNotNull(newAdPlayer)

            val allowedPiiFlow = deviceInfoRepository.getAllowedPii()
            // The forwarding is launched in the new player's own scope, so it runs only as long as
            // that scope does.
            f1_2.t(
                b10.w_2(allowedPiiFlow, { finalPlayer.onAllowedPiiChange(it.toByteArray()) }, 2),
                finalPlayer.scope
            )

            sendDiagnosticEvent(
                "native_ad_player_recovery_success_time",
                startTime.elapsedMillis(),
                null,
                null,
                adObject
            )

            // Set just before returning, so finally skips restore only on success.
            succeeded = true
            return RecoverAdPlayer.Result.Recovered
        } catch (_: y1_2) {
            // A y1_2 thrown from the timed block is reported with reason "timeout".
            return cleanUpAndFail(adObject, startTime, newAdPlayer, newWebViewContainer, newScope, "timeout", null)
        } catch (e: CancellationException) {
            // Release whatever was created so far, even though this coroutine is being cancelled
            b0_2.K(r1_2.b) {
                destroy(newAdPlayer, newWebViewContainer, newScope)
            }
            // Rethrown so that cancellation propagates; finally still restores the dead player.
            throw e
        } catch (e: Throwable) {
            // Any other failure is reported as "exception", with its message as debug text.
            return cleanUpAndFail(adObject, startTime, newAdPlayer, newWebViewContainer, newScope, "exception", e.message)
        } finally {
            if (!succeeded) {
                restore(adObject, deadPlayer, originalScope)
            }
        }
    }

    private suspend fun cleanUpAndFail(
        adObject: AdObject,
        startTime: w00.f_2,
        newAdPlayer: AdPlayer?,
        newWebViewContainer: WebViewContainer?,
        newScope: z_2,
        reason: String,
        reasonDebug: String?
    ): RecoverAdPlayer.Result {
        // Runs cleanup the same way as the cancellation path, then reports the failure.
        b0_2.K(r1_2.b) {
            destroy(newAdPlayer, newWebViewContainer, newScope)
        }
        return failed(adObject, startTime, reason, reasonDebug)
    }

    private suspend fun destroy(
        newPlayer: AdPlayer?,
        newContainer: WebViewContainer?,
        adPlayerScope: z_2
    ) {
        // Only the most complete object built is destroyed: the player if one exists, otherwise
        // the container, otherwise the bare scope is passed to b0_2.i.
        if (newPlayer != null) {
            newPlayer.destroy()
        } else if (newContainer != null) {
            newContainer.destroy()
        } else {
            b0_2.i(adPlayerScope, null)
        }
    }

    private fun failed(
        adObject: AdObject,
        startTime: w00.f_2,
        reason: String,
        reasonDebug: String?
    ): RecoverAdPlayer.Result {
        // For example, reason "ad_viewer_error" with debug text "x" gives {reason=ad_viewer_error,
        // reason_debug=x}, while a null debug text gives only the reason entry.
        sendDiagnosticEvent(
            "native_ad_player_recovery_failure_time",
            startTime.elapsedMillis(),
            mapOf("reason" to reason).let {
                if (reasonDebug != null) it + ("reason_debug" to reasonDebug) else it
            },
            null,
            adObject
        )
        return RecoverAdPlayer.Result.Failed(reason)
    }

    /**
     * Undoes the swaps made during the rebuild, so a failed recovery leaves the ad object pointing
     * at its original player and scope.
     */
    private fun restore(adObject: AdObject, deadPlayer: AdPlayer, deadScope: z_2) {
        adObject.adPlayer = deadPlayer
        adObject.adScope = deadScope
    }
}
