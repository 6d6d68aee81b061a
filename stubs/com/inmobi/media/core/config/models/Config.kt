// Stand-in for InMobi's base of feature configurations (InMobi SDK, not served): a name and whether it is active.
package com.inmobi.media.core.config.models

abstract class Config {
    abstract fun getFeatureName(): String

    abstract fun isActive(): Boolean
}
