// Stand-in for Unity Ads' mediation repository (Unity Ads, not served): a source of the current mediation provider.
package com.unity3d.ads.core.data.repository

import protocol.MediationProvider

interface MediationRepository {
    fun getMediationProvider(): () -> MediationProvider
}
