// Stand-in for Unity Ads' diagnostic event sender (Unity Ads, not served): sends a named event with an optional value and tags.
package com.unity3d.ads.core.domain

interface SendDiagnosticEvent {
    operator fun invoke(event: String, value: Double? = null, map: Map<String, String>? = null)
}
