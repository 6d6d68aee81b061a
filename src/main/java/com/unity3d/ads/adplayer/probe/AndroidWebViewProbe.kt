/*
 * Measures how long a fresh WebView takes to run a tiny inline script, and reports either the time
 * or a failure reason as a diagnostic event. A call to invoke starts one probe on the main
 * dispatcher. The probe loads an HTML page whose script calls back through a JavaScript interface.
 * That callback, or a page error, completes a shared deferred that the coroutine awaits for up to
 * five seconds. Events are sent on the IO dispatcher, and the WebView is always torn down
 * afterwards.
 */
package com.unity3d.ads.adplayer.probe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager
import com.safedk.android.internal.partials.UnityAdsNetworkBridge
import com.safedk.android.utils.Logger
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.elapsedMillis

import java.util.concurrent.atomic.AtomicReference

import kotlin.time.TimeSource

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Each invoke creates and destroys its own WebView, so concurrent probes share no view state.
 */
public class AndroidWebViewProbe(
    private val context: Context,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : WebViewProbe {

    /**
     * Returns at once without waiting; the result shows up only as a diagnostic event. The main
     * dispatcher is used because Android requires WebView creation and use on the UI thread.
     */
    override fun invoke() {
        sdkScope.launch(mainDispatcher) {
            runProbe()
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private suspend fun runProbe() {
        // Completed normally by the script callback or exceptionally by an error callback. Only
        // the first completion counts, so a late error after success changes nothing.
        val result: CompletableDeferred<Unit> = CompletableDeferred<Unit>()
        // Written from WebView callbacks that may run off the coroutine's thread. Null means no
        // load error was reported, so the catch falls back to the exception message.
        val errorReason: AtomicReference<String?> = AtomicReference(
            null
        )
        val start = TimeSource.Monotonic.markNow()
        // Declared outside the try so finally can release it; it stays null if the constructor
        // throws.
        var view: WebView? = null
        try {
            view = WebView(context).apply {
                settings.javaScriptEnabled = true

                // Interface methods are called on a separate JavaScript bridge thread, which is
                // why result and errorReason must be thread-safe.
                UnityAdsNetworkBridge.webviewAddJavascriptInterface(this, object {
                    @JavascriptInterface
                    fun onSuccess() {
                        result.complete(Unit)
                    }
                }, "WVProbe")

                webViewClient = object : WebViewClient() {

                    override fun onLoadResource(view: WebView, url: String) {
                        super.onLoadResource(view, url)
                        CreativeInfoManager.onResourceLoaded("com.unity3d.ads", view, url)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        val res = super.shouldOverrideUrlLoading(view, url)
                        BrandSafetyUtils.onShouldOverrideUrlLoading("com.unity3d.ads", view, url, res)
                        return res
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        BrandSafetyUtils.onWebViewPageStarted("com.unity3d.ads", view, url)
                    }

                    // This legacy callback fails the probe on any reported error, unlike the
                    // request-based overload below.
                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String,
                        failingUrl: String
                    ) {
                        Logger.d("UnityAds|SafeDK: Execution> Lcom/unity3d/ads/adplayer/probe/AndroidWebViewProbe\$runProbe\$2\$2;->onReceivedError(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V")
                        BrandSafetyUtils.onWebViewReceivedError("com.unity3d.ads", view, errorCode, description, failingUrl)
                        errorReason.set(description)
                        result.completeExceptionally(RuntimeException(description))
                    }

                    // Errors on subresources are ignored; only a main-frame failure ends the probe
                    // early.
                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        Logger.d("UnityAds|SafeDK: Execution> Lcom/unity3d/ads/adplayer/probe/AndroidWebViewProbe\$runProbe\$2\$2;->onReceivedError(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V")
                        BrandSafetyUtils.onWebViewReceivedError("com.unity3d.ads", view, request, error)
                        if (request.isForMainFrame) {
                            val message = error.description.toString()
                            errorReason.set(message)
                            result.completeExceptionally(RuntimeException(message))
                        }
                    }

                    // Returns whatever the hook gives back, which may replace the default
                    // response.
                    override fun shouldInterceptRequest(view: WebView, webResourceRequest: WebResourceRequest): WebResourceResponse? {
                        val defaultResult = super.shouldInterceptRequest(view, webResourceRequest)
                        return CreativeInfoManager.onWebViewResponseWithHeaders("com.unity3d.ads", view, webResourceRequest, defaultResult)
                    }
                }
            }

            // The page script calls back through the "WVProbe" interface once it runs
            UnityAdsNetworkBridge.webviewLoadData(view,
                buildString {
                    append("<html>")
                    append("<script>")
                    // The condition is always true, so reaching this line means the script ran.
                    append("if(1+1===2){")
                    append("WVProbe.onSuccess();")
                    append("}")
                    append("</script>")
                    append("</html>")
                }, "text/html", "UTF-8")

            // Yields null after 5000 ms. If result was completed exceptionally, await throws
            // instead, and control goes to the catch.
            val ready =
                withTimeoutOrNull(5000L) {
                    result.await()
                }

            // A timeout is still reported as a probe time event, not as a failure. For example, a
            // two-second load is reported as 2000.0 and a timeout as -1.0.
            val ms = if (ready != null) {
                start.elapsedMillis()
            } else {
                // Use -1 as a signal that we timed out.
                -1.0
            }
            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_time", ms
                )
            }
        } catch (e: Exception) {
            // The WebView's own description is preferred over the exception message. For example,
            // a main-frame error with description "net::ERR_FAILED" is reported as that text.
            val error = errorReason.get() ?: e.message ?: "unknown"
            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_failure", map =
                    mapOf("reason" to error)
                )
            }
        } finally {
            // The interface is removed before destroy so the page can no longer reach the bridge
            // object.
            view?.removeJavascriptInterface("WVProbe")
            view?.destroy()
        }
    }
}
