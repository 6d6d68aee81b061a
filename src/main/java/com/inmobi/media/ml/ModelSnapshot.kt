/*
 * Mutable holder of a model's download and version state, starting with transferState
 * "NOT_PRESENT", empty strings and zero byte counts and timestamps.
 */
package com.inmobi.media.ml

import androidx.annotation.Keep

@Keep
@Suppress("warnings")
class ModelSnapshot {
    var desiredVersion: String = ""

    var activeVersion: String = ""

    var candidateVersion: String = ""

    var transferState: String = "NOT_PRESENT"

    var etag: String = ""

    var expectedSha256: String = ""

    var expectedBytes: Long = 0

    var downloadedBytes: Long = 0

    var lastFailureCode: String = ""

    var lastProgressTimeMs: Long = 0L
}
