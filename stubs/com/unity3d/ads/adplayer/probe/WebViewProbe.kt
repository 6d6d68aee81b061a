// Stand-in for Unity Ads' WebView probe use case (Unity Ads, not served): runs the probe once.
package com.unity3d.ads.adplayer.probe

interface WebViewProbe {
    operator fun invoke()
}
