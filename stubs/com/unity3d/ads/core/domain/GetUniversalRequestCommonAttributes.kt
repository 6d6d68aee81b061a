// Stand-in for Unity Ads' common-attributes use case (Unity Ads, not served): the attributes for a universal request, or null.
package com.unity3d.ads.core.domain

import com.google.protobuf.ByteString

interface GetUniversalRequestCommonAttributes {
    operator fun invoke(isInitializationRequest: Boolean): ByteString?
}
