// Stand-in for SafeDK's brand-safety monitor (SafeDK, not served): the WebView events it is told of are not monitored here.
package com.safedk.android.analytics.brandsafety;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class BrandSafetyUtils {
    public static void onShouldOverrideUrlLoading(String sdk, WebView view, String url, boolean result) {
    }

    public static void onWebViewPageStarted(String sdk, WebView view, String url) {
    }

    public static void onWebViewReceivedError(String sdk, WebView view, int errorCode, String description, String failingUrl) {
    }

    public static void onWebViewReceivedError(String sdk, WebView view, WebResourceRequest request, WebResourceError error) {
    }
}
