/*
 * Holds rollout metadata: a version defaulting to 1, optional fv and per-experiment integer
 * values.
 */
package com.inmobi.media.core.config.models

import com.inmobi.media.annotations.KeepFieldsAndConstructors

@KeepFieldsAndConstructors
data class RolloutMeta(
    val v: Int = 1,
    val fv: String? = null,
    val sdkExperiments: Map<String, Int> = emptyMap(),
)
