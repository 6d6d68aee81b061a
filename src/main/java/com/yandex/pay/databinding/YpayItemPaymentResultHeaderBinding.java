/*
 * Binds the result header row's amount and merchant texts. inflate creates the row and calls bind,
 * which looks up the amount view before the merchant view. bind stops at the first view it cannot
 * find and throws a NullPointerException with that id's resource name. A successful bind returns a
 * holder whose root is cast to LinearLayout and whose fields never change.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the result header row: paid sum and merchant.
 */
@SuppressWarnings("ALL")
public final class YpayItemPaymentResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayResultAmount;

  @NonNull
  public final TextView ypayResultMerchant;

  private YpayItemPaymentResultHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView ypayResultAmount, @NonNull TextView ypayResultMerchant) {
    this.rootView = rootView;
    this.ypayResultAmount = ypayResultAmount;
    this.ypayResultMerchant = ypayResultMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the same root goes to bind whether or not it is added to parent
    // below.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_result_amount;
      TextView ypayResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (ypayResultAmount == null) {
        break missingId;
      }

      id = R.id.ypay_result_merchant;
      TextView ypayResultMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ypayResultMerchant == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new YpayItemPaymentResultHeaderBinding((LinearLayout) rootView, ypayResultAmount, ypayResultMerchant);
    }
    // For a missing merchant view this reports the merchant id, since the amount check already
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
