/*
 * Binds the checkout web view layout, whose root is itself a BottomSheetWebView, so rootView and
 * webView refer to one object. Both inflate overloads inflate the layout and pass its root to
 * bind, which casts it; callers then reach the web view through webView or getRoot.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.webview.BottomSheetWebView;

@SuppressWarnings("ALL")
public final class YpayFragmentCheckoutWebviewBinding implements ViewBinding {
  @NonNull
  private final BottomSheetWebView rootView;

  @NonNull
  public final BottomSheetWebView webView;

  private YpayFragmentCheckoutWebviewBinding(@NonNull BottomSheetWebView rootView,
      @NonNull BottomSheetWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BottomSheetWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCheckoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCheckoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own view rather than
    // the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.ypay_fragment_checkout_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCheckoutWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a BottomSheetWebView throws ClassCastException here.
    BottomSheetWebView webView = (BottomSheetWebView) rootView;

    return new YpayFragmentCheckoutWebviewBinding((BottomSheetWebView) rootView, webView);
  }
}
