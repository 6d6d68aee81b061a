// Stand-in for Unity Ads' mediation name parser (Unity Ads, not served): the provider a mediation name stands for.
package com.unity3d.ads.core.domain

import protocol.MediationProvider

interface MediationProviderParser {
    operator fun invoke(name: String?): MediationProvider
}
