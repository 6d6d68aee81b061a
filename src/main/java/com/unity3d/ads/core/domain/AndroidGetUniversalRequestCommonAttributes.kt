/*
 * Supplies the common attributes for a universal request, but only while the native
 * configuration's coherence config has them enabled; otherwise it returns null.
 */
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.coherence.CoherenceLibraryManager

class AndroidGetUniversalRequestCommonAttributes(
    private val sessionRepository: SessionRepository,
    private val coherenceLibraryManager: CoherenceLibraryManager
) : GetUniversalRequestCommonAttributes {

    override fun invoke(isInitializationRequest: Boolean): ByteString? {
        if (!sessionRepository.getNativeConfiguration().getCoherenceConfig().getCommonAttributesEnabled()) {
            return null
        }
        // The request type is 0 for an initialization request and 1 for any other request. When
        // the library returns nothing the result is null; otherwise the data and its size,
        // starting at 0, are copied into a ByteString.
        val coherencePublicCommonData = coherenceLibraryManager.getCommonAttributes(
            requestType = if (isInitializationRequest) 0 else 1
        )
        return coherencePublicCommonData?.let {
            ByteString.copyFrom(it, 0, it.size)
        }
    }
}
