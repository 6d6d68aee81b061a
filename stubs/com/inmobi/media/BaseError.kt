// Stand-in for InMobi's base type of error records (InMobi SDK, not served).
package com.inmobi.media

open class BaseError
