/*
 * Timing starts before partitioning and stops once the required batch is settled, so the reported
 * duration never includes optional downloads. Required assets are cached inside coroutineScope, so
 * a thrown exception cancels the sibling downloads and becomes a failure result. A
 * CacheResult.Failure that is returned without throwing leaves the other downloads to finish.
 */
package com.unity3d.ads.core.domain

import com.google.android.gms.internal.play_billing.p3_2
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import protocol.AdAsset

import w00.e_2

/**
 * Caches every asset referenced by [assets] and reports the outcome as a diagnostic event.
 * - Required assets are cached concurrently and awaited as a set. Any failure makes the
 *   result `false` and its reason is reported with the failure event.
 * - Optional assets are only started, in the background on [AdObject.adScope], after all
 *   required assets succeeded; they do not affect the result.
 */
class CacheAssets(
    private val cacheFile: CacheFile,
    private val sendDiagnosticEvent: SendDiagnosticEvent
) {
    suspend operator fun invoke(adObject: AdObject, assets: List<AdAsset>): Boolean {
        val batchStart = e_2.b()
        val (required, optional) = assets.partition { it.getRequired() }

        val requiredResult: Result<List<CacheResult>> = try {
            Result.success(
                coroutineScope {
                    required
                        .map { asset -> async { cache(asset, adObject) } }
                        .awaitAll()
                }
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of being reported as a cache failure. The catch
            // names java.util.concurrent.CancellationException, which the coroutine library's
            // CancellationException aliases on the JVM.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val requiredFailureReason = when {
            // On success, the reason is the enum name of the first Failure in asset order. On a
            // thrown error, it is the message, or the exception's simple class name when the
            // message is null. Null means every required asset was cached; with zero required
            // assets, awaitAll yields an empty list, so the result is true.
            requiredResult.isSuccess -> (requiredResult.getOrThrow().find { it is CacheResult.Failure } as? CacheResult.Failure)?.error?.name
            else -> requiredResult.exceptionOrNull()?.let { it.message ?: it.javaClass.simpleName }
        }

        val elapsed = p3_2.c(batchStart)
        if (requiredFailureReason == null) {
            sendDiagnosticEvent(
                name = "native_asset_cache_success_time",
                duration = elapsed,
                adObject = adObject,
            )

            optional.forEach { asset ->
                adObject.adScope.launch {
                    try {
                        cache(asset, adObject)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Failures of optional assets are ignored.
                    }
                }
            }
        } else {
            sendDiagnosticEvent(
                name = "native_asset_cache_failure_time",
                duration = elapsed,
                metricTags = mapOf("reason_debug" to requiredFailureReason),
                adObject = adObject,
            )
        }

        return requiredFailureReason == null
    }

    /**
     * templateManifestAsset mirrors the required flag, so optional assets are never cached as
     * template manifest assets.
     */
    private suspend fun cache(asset: AdAsset, adObject: AdObject): CacheResult = cacheFile(
        asset.getUrl(),
        adObject,
        null,
        asset.getEstimatedSize(),
        templateManifestAsset = asset.getRequired()
    )
}
