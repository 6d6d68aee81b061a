// Stand-in for SafeDK's Unity Ads WebView bridge (SafeDK, not served): passes each call on to the WebView.
package com.safedk.android.internal.partials;

import android.webkit.WebView;

public final class UnityAdsNetworkBridge {
    public static void webviewAddJavascriptInterface(WebView webView, Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    public static void webviewLoadData(WebView webView, String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }
}
