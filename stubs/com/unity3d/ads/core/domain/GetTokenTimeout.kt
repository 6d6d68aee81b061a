// Stand-in for Unity Ads' token timeout use case (Unity Ads, not served): the timeout for a token request.
package com.unity3d.ads.core.domain

import com.unity3d.ads.MediationInfo

interface GetTokenTimeout {
    operator fun invoke(mediationInfo: MediationInfo?): TokenTimeout
}
