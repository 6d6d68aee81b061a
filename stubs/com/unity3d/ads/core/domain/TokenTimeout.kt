// Stand-in for Unity Ads' token timeout result (Unity Ads, not served): the timeout in milliseconds and the rule that gave it.
package com.unity3d.ads.core.domain

data class TokenTimeout(val timeout: Int, val source: TokenTimeoutSource)

enum class TokenTimeoutSource { OVERRIDE, BASE, DEFAULT }
