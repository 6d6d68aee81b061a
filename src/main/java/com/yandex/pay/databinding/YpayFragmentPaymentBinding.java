/*
 * Gives callers direct references to the payment screen's views so they need no repeated lookups.
 * Both inflate overloads build the layout and pass its root to bind. bind finds five required
 * children in a fixed order and either builds the immutable holder or throws, naming the first id
 * it could not find. The root must be a ConstraintLayout, and the private constructor sets each
 * field once, so a returned binding never holds a null view.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.BottomBarWithAgreementView;

/**
 * Binding for ypay_fragment_payment.xml: the root and the views the code binds.
 */
public final class YpayFragmentPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lockableItems;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final BottomBarWithAgreementView ypayBottomBar;

  @NonNull
  public final RecyclerView ypayRecycler;

  @NonNull
  public final WebView ypayWebview;

  private YpayFragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lockableItems, @NonNull ImageView ypayAvatar, @NonNull BottomBarWithAgreementView ypayBottomBar, @NonNull RecyclerView ypayRecycler, @NonNull WebView ypayWebview) {
    this.rootView = rootView;
    this.lockableItems = lockableItems;
    this.ypayAvatar = ypayAvatar;
    this.ypayBottomBar = ypayBottomBar;
    this.ypayRecycler = ypayRecycler;
    this.ypayWebview = ypayWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static YpayFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params from the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.ypay_fragment_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.lockable_items;
      LinearLayout lockableItems = ViewBindings.findChildViewById(rootView, id);
      if (lockableItems == null) {
        break missingId;
      }

      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_bottom_bar;
      BottomBarWithAgreementView ypayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomBar == null) {
        break missingId;
      }

      id = R.id.ypay_recycler;
      RecyclerView ypayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ypayRecycler == null) {
        break missingId;
      }

      id = R.id.ypay_webview;
      WebView ypayWebview = ViewBindings.findChildViewById(rootView, id);
      if (ypayWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new YpayFragmentPaymentBinding((ConstraintLayout) rootView, lockableItems, ypayAvatar, ypayBottomBar, ypayRecycler, ypayWebview);
    }
    // Reached only through a break, so id holds the id whose lookup failed; for example, a missing
    // avatar is reported by its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
