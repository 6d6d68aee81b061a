/*
 * Builds the web view, the bridge and the ad player for an ad, loads the ad viewer URL, and
 * suspends until the player reports its first load event. The public invoke drives the steps in
 * order: it creates the container, wires the bridge to the player and to the handlers for viewer
 * calls, starts loading the URL, then waits. Each native step sends a success or failure timing
 * diagnostic. Any failure after the container exists destroys the player, or the bare container if
 * no player was built, and rethrows.
 */
package com.unity3d.ads.core.domain

import android.util.Base64

import com.unity3d.ads.adplayer.AdPlayer
import com.unity3d.ads.adplayer.WebViewContainer
import com.unity3d.ads.adplayer.model.LoadEvent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.AdViewerLoadData
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.extensions.elapsedMillis
import com.unity3d.ads.core.extensions.toBase64

import proto.AdResponse
import proto.AdType
import proto.DiagnosticEventType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

import kotlin.time.TimeSource

internal class LoadAdViewer(
    private val getWebViewContainer: GetWebViewContainerUseCase,
    private val getWebViewBridge: GetWebViewBridgeUseCase,
    private val getAdPlayer: GetAdPlayer,
    private val getHandleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) {

    private suspend fun createContainer(adObject: AdObject): WebViewContainer {
        val beforeWV = TimeSource.Monotonic.markNow()
        // Cancellation is passed on at once; any other failure is reported before it is rethrown
        val result = try {
            Result.success(getWebViewContainer(adObject.adScope, adObject))
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        sendDiagnosticEvent(
            if (result.isFailure) {
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME
            } else {
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_SUCCESS_TIME
            },
            beforeWV.elapsedMillis(),
            adObject = adObject
        )
        // Rethrows the captured failure only after the failure timing has been sent, so the caller
        // gets the original exception.
        return result.getOrThrow()
    }

    private suspend fun loadUrl(adObject: AdObject, webViewUrl: String, container: WebViewContainer) {
        val beforeWV = TimeSource.Monotonic.markNow()
        // Cancellation is passed on at once; any other failure is reported before it is rethrown
        val result = try {
            container.loadUrl(webViewUrl)
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        sendDiagnosticEvent(
            if (result.isFailure) {
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_FAILURE_TIME
            } else {
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_SUCCESS_TIME
            },
            beforeWV.elapsedMillis(),
            adObject = adObject
        )
        result.getOrThrow()
    }

    /**
     * Returns the loaded player, or throws after cleanup; onCreated runs as soon as the player
     * exists, before loading, and by default stores it on adObject.
     */
    suspend operator fun invoke(
        adObject: AdObject,
        response: AdResponse,
        webViewUrl: String,
        adType: AdType,
        onCreated: (AdPlayer) -> Unit = { adObject.adPlayer = it }
    ): AdPlayer {
        // Stays null until getAdPlayer returns, which lets the catch block choose between
        // destroying the player and destroying only the container.
        var adPlayer: AdPlayer? = null
        // Created outside the try because if creation fails there is nothing to clean up;
        // createContainer has already reported that failure.
        val container = createContainer(adObject)
        try {
            val beforeContainerLoad = TimeSource.Monotonic.markNow()
            sendDiagnosticEvent(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER, adObject = adObject)
            val webViewBridge = getWebViewBridge(container, adObject.adScope)
            adPlayer = getAdPlayer(webViewBridge, container, adObject, adType)
            onCreated.invoke(adPlayer)

            // These encoded values are stored on adObject and also handed to the invocation
            // handlers, so both see the same strings.
            val adViewerLoadData = AdViewerLoadData(
                webViewUrl = webViewUrl,
                adData = response.adData.toBase64(),
                adDataRefreshToken = Base64.encodeToString(response.adDataRefreshToken.toByteArray(), Base64.NO_WRAP),
                impressionConfiguration = response.impressionConfiguration.toBase64()
            )
            adObject.adViewerLoadData = adViewerLoadData

            webViewBridge.setExposedFunctions(
                getHandleInvocationsFromAdViewer(
                    adData = adViewerLoadData.adData,
                    adDataRefreshToken = adViewerLoadData.adDataRefreshToken,
                    impressionConfiguration = adViewerLoadData.impressionConfiguration,
                    adObject = adObject
                )
            )

            // Runs in the player's own scope, so every allowed-PII update is forwarded for as long
            // as that scope lives, past the end of this call.
            deviceInfoRepository.getAllowedPii().onEach { adPlayer.onAllowedPiiChange(it.toByteArray()) }.launchIn(adPlayer.scope)

            loadUrl(adObject, webViewUrl, container)
            // Suspends until the player emits its first load event; any later events are not read
            // here.
            val result = adPlayer.onLoadEvent.first()
            // Covers everything since beforeContainerLoad, including bridge setup and the URL
            // load, not just the wait for the event.
            val contentLoadDuration = beforeContainerLoad.elapsedMillis()
            if (result is LoadEvent.Error) {
                sendDiagnosticEvent(
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME,
                    contentLoadDuration,
                    adObject = adObject
                )
                // Thrown inside the try, so the catch below also tears down this player before the
                // exception reaches the caller.
                throw AdViewerLoadException(result.message)
            } else {
                sendDiagnosticEvent(
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_SUCCESS_TIME,
                    contentLoadDuration,
                    adObject = adObject
                )
            }
            return adPlayer
        } catch (e: Throwable) {
            // Clears the field only if it still holds this player, so a player stored there by
            // other code is kept; if both are null, it stays null.
            if (adObject.adPlayer == adPlayer) {
                adObject.adPlayer = null
            }

            // Clean up even if the calling coroutine was cancelled
            withContext(NonCancellable) {
                // The container is destroyed directly only when no player was created.
                adPlayer?.destroy() ?: container.destroy()
            }

            throw e
        }
    }
}
