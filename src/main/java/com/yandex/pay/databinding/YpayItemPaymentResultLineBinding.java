/*
 * Holds a result line's title and value texts. Either inflate overload builds the row and passes
 * its root to bind, which requires the title and then the value view. bind reports the first
 * missing view by resource name in a NullPointerException. Otherwise the private constructor sets
 * the fields once and they never change.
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
 * Binding for a titled result row.
 */
@SuppressWarnings("ALL")
public final class YpayItemPaymentResultLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayResultLineTitle;

  @NonNull
  public final TextView ypayResultLineValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private YpayItemPaymentResultLineBinding(@NonNull LinearLayout rootView, @NonNull TextView ypayResultLineTitle, @NonNull TextView ypayResultLineValue) {
    this.rootView = rootView;
    this.ypayResultLineTitle = ypayResultLineTitle;
    this.ypayResultLineValue = ypayResultLineValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemPaymentResultLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemPaymentResultLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.ypay_item_payment_result_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemPaymentResultLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_result_line_title;
      TextView ypayResultLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayResultLineTitle == null) {
        break missingId;
      }

      id = R.id.ypay_result_line_value;
      TextView ypayResultLineValue = ViewBindings.findChildViewById(rootView, id);
      if (ypayResultLineValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new YpayItemPaymentResultLineBinding((LinearLayout) rootView, ypayResultLineTitle, ypayResultLineValue);
    }
    // Looks up the resource name of the id that failed, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
