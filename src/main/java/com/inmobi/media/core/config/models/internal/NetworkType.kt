/*
 * Holds batching rules per network kind, with one NetworkConfig for Wi-Fi and one for all others.
 */
package com.inmobi.media.core.config.models.internal

import com.inmobi.media.annotations.KeepFieldsAndConstructors

@KeepFieldsAndConstructors
class NetworkType{
    /**
     * Both are lateinit, so reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wifi: NetworkConfig
    lateinit var others: NetworkConfig

    @KeepFieldsAndConstructors
    class NetworkConfig {
        /**
         * All three default to 0, which keeps isSendable false until each is set to a positive
         * value.
         */
        var minBatchSize:Int = 0
        var maxBatchSize:Int = 0
        var retryInterval:Long = 0

        // Valid when both batch sizes are positive, min <= max <= count, and the retry interval is positive.
        fun isSendable(count: Int):Boolean =
            maxBatchSize <= count && retryInterval > 0L && maxBatchSize > 0 &&
                minBatchSize > 0 && minBatchSize <= maxBatchSize

    }
}
