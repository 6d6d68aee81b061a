/*
 * Gives typed access to the payment result screen's two required views, the list and the action
 * button. inflate builds the layout and defers to bind, which checks the button before the list,
 * so when both are absent the error names the button. On success bind wraps a LinearLayout root.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the payment result layout: the result rows and the done button.
 */
@SuppressWarnings("ALL")
public final class YpayFragmentPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ypayResultButton;

  @NonNull
  public final RecyclerView ypayResultList;

  private YpayFragmentPaymentResultBinding(@NonNull LinearLayout rootView, @NonNull Button ypayResultButton, @NonNull RecyclerView ypayResultList) {
    this.rootView = rootView;
    this.ypayResultButton = ypayResultButton;
    this.ypayResultList = ypayResultList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_payment_result, parent, false);
    // The root is inflated detached and added here only on request; attaching with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentPaymentResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_result_button;
      Button ypayResultButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayResultButton == null) {
        break missingId;
      }

      id = R.id.ypay_result_list;
      RecyclerView ypayResultList = ViewBindings.findChildViewById(rootView, id);
      if (ypayResultList == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new YpayFragmentPaymentResultBinding((LinearLayout) rootView, ypayResultButton, ypayResultList);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
