/*
 * Chooses the token request timeout and records which rule supplied it. The provider is parsed
 * from the caller's MediationInfo name when one is given; without it, the provider is whatever the
 * mediation repository reports.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository

import protocol.MediationProvider

class CommonGetTokenTimeout(
    private val sessionRepository: SessionRepository,
    private val mediationRepository: MediationRepository,
    private val mediationProviderParser: MediationProviderParser
) : GetTokenTimeout {
    override fun invoke(mediationInfo: MediationInfo?): TokenTimeout {
        val config = sessionRepository.getNativeConfiguration()
        val provider = mediationInfo
            ?.let { mediationProviderParser(it.getName()) }
            ?: mediationRepository.getMediationProvider().invoke()
        val mediationTimeout = config.getMediationConfig().getTokenConfig().getTimeoutOverride()
        val baseTimeout = config.getTokenRequestConfig().getBaseTimeout()

        // An override applies only when it is enabled, positive and the provider is AdMob.
        // Otherwise a positive base timeout is used, and failing that 750. For example, an enabled
        // override of 500 for a non-AdMob provider with a base of 0 gives 750 with source DEFAULT.
        return when {
            mediationTimeout.getOverrideEnabled()
                && mediationTimeout.getOverrideTimeout() > 0
                && provider == MediationProvider.MEDIATION_PROVIDER_ADMOB ->
                TokenTimeout(mediationTimeout.getOverrideTimeout(), TokenTimeoutSource.OVERRIDE)
            baseTimeout > 0 ->
                TokenTimeout(baseTimeout, TokenTimeoutSource.BASE)
            else ->
                TokenTimeout(750, TokenTimeoutSource.DEFAULT)
        }
    }
}
