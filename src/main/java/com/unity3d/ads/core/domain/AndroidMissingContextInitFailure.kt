/*
 * Handles an SDK initialization that cannot go ahead because no application context is set. Each
 * invoke overload first notifies its listener, if there is one, through
 * Utilities.wrapCustomerListener. It then logs an error and records a native
 * initialization-failure diagnostic event with the reason context_null and the current foreground
 * state. The two overloads serve the older and the newer initialization listener types. They
 * differ only in the callback they make and in the new_api tag.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.model.OperationType
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.services.core.log.DeviceLog
import com.unity3d.services.core.misc.Utilities

import protocol.DiagnosticEventType
import protocol.PublicErrorCode

class AndroidMissingContextInitFailure(
    private val diagnosticEventRepository: DiagnosticEventRepository,
    private val getDiagnosticEventRequest: GetDiagnosticEventRequest,
    private val lifecycleDataSource: LifecycleDataSource
) {

    /**
     * Older API path: the failure reaches the listener through onInitializationFailed with
     * INVALID_ARGUMENT. A null listener skips only the callback, so the log line and the
     * diagnostic event are still produced.
     */
    fun invoke(listener: IUnityAdsInitializationListener?) {
        listener?.let {
            Utilities.wrapCustomerListener {
                it.onInitializationFailed(
                    UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT,
                    "Unity Ads SDK initialization failed: Application context is not set."
                )
            }
        }

        DeviceLog.error("Unity Ads SDK initialization failed: Application context is not set.")
        // Every tag is fixed except app_active, which is read from lifecycleDataSource at the
        // moment of failure. The request gets 0.0 and null for its other arguments.
        diagnosticEventRepository.addDiagnosticEvent(
            getDiagnosticEventRequest(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME,
                null,
                mapOf(
                    "operation" to OperationType.INITIALIZATION.toString(),
                    "reason" to "context_null",
                    "source" to "api",
                    "is_retry" to "false",
                    "new_api" to "false",
                    "app_active" to lifecycleDataSource.appIsForeground().toString(),
                ),
                null,
                0.0,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Newer API path: there is no separate failure callback, so onInitializationComplete receives
     * a UnityAdsError. That error carries the numeric PUBLIC_ERROR_CODE_INIT_MISSING_CONTEXT code
     * and the same message as the log.
     */
    fun invoke(listener: InitializationListener?) {
        listener?.let {
            Utilities.wrapCustomerListener {
                it.onInitializationComplete(
                    UnityAdsError(PublicErrorCode.PUBLIC_ERROR_CODE_INIT_MISSING_CONTEXT.getNumber(),
                        "Unity Ads SDK initialization failed: Application context is not set.")
                )
            }
        }

        DeviceLog.error("Unity Ads SDK initialization failed: Application context is not set.")
        // This event is the same as the one from the older overload except that new_api is true,
        // which lets the two entry points be told apart in diagnostics.
        diagnosticEventRepository.addDiagnosticEvent(
            getDiagnosticEventRequest(
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME,
                null,
                mapOf(
                    "operation" to OperationType.INITIALIZATION.toString(),
                    "reason" to "context_null",
                    "source" to "api",
                    "is_retry" to "false",
                    "new_api" to "true",
                    "app_active" to lifecycleDataSource.appIsForeground().toString(),
                ),
                null,
                0.0,
                null,
                null,
                null,
                null,
                null
            )
        )
    }
}
