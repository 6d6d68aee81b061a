/*
 * Supplies the common attributes for a universal request, but only while the native
 * configuration's coherence config has them enabled; otherwise it returns null.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.i_2
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager

class AndroidGetUniversalRequestCommonAttributes(
    private val sessionRepository: SessionRepository,
    private val coherenceLibraryManager: CoherenceLibraryManager
) : GetUniversalRequestCommonAttributes {

    override fun invoke(isInitializationRequest: Boolean): i_2? {
        if (!sessionRepository.getNativeConfiguration().getCoherenceConfig().getCommonAttributesEnabled()) {
            return null
        }
        // The request type is 0 for an initialization request and 1 for any other request. When
        // the library returns nothing the result is null; otherwise the data and its size,
        // starting at 0, go to i_2.w.
        val coherencePublicCommonData = coherenceLibraryManager.getCommonAttributes(
            requestType = if (isInitializationRequest) 0 else 1
        )
        return coherencePublicCommonData?.let {
            i_2.w(0, it.size, it)
        }
    }
}
