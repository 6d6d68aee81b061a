/*
 * Combines the card number, expiry date and CVV inputs with two spacer views between them into one
 * bound row. inflate places the views into the caller's container, so getRoot returns that
 * container, not a view built from the layout. bind requires all five views and checks them in the
 * order expiry input, expiry-to-CVV spacer, CVV input, number input, number-to-expiry spacer. It
 * throws a NullPointerException naming the first one missing, and the fields are set once.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.yandex.pay.presentation.addcard.views.CardNumberInput;
import com.yandex.pay.presentation.addcard.views.CvnInput;
import com.yandex.pay.presentation.addcard.views.ExpirationDateInput;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the card entry row (merge layout: number, expiry date and CVV fields).
 */
@SuppressWarnings("ALL")
public final class YpayViewCardInputBinding implements ViewBinding {
  /**
   * For this merge layout, this is the container passed to inflate or bind, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpirationDateInput ypayCardExpirationDateInput;

  /**
   * Typed only as View, but still required, so bind fails when this spacer is missing.
   */
  @NonNull
  public final View ypayCardExpirationDateToCvnSpace;

  @NonNull
  public final CvnInput ypayCardCvnInput;

  @NonNull
  public final CardNumberInput ypayCardNumberInput;

  @NonNull
  public final View ypayCardNumberToExpirationDateSpace;

  private YpayViewCardInputBinding(@NonNull View rootView, @NonNull ExpirationDateInput ypayCardExpirationDateInput, @NonNull View ypayCardExpirationDateToCvnSpace, @NonNull CvnInput ypayCardCvnInput, @NonNull CardNumberInput ypayCardNumberInput, @NonNull View ypayCardNumberToExpirationDateSpace) {
    this.rootView = rootView;
    this.ypayCardExpirationDateInput = ypayCardExpirationDateInput;
    this.ypayCardExpirationDateToCvnSpace = ypayCardExpirationDateToCvnSpace;
    this.ypayCardCvnInput = ypayCardCvnInput;
    this.ypayCardNumberInput = ypayCardNumberInput;
    this.ypayCardNumberToExpirationDateSpace = ypayCardNumberToExpirationDateSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added straight to the given parent.
   */
  @NonNull
  public static YpayViewCardInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Required because a merge layout cannot be inflated without a parent to hold its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so each call appends another set of these views
    // to it.
    inflater.inflate(R.layout.ypay_view_card_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_card_expiration_date_input;
      ExpirationDateInput ypayCardExpirationDateInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardExpirationDateInput == null) {
        break missingId;
      }

      id = R.id.ypay_card_expiration_date_to_cvn_space;
      View ypayCardExpirationDateToCvnSpace = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardExpirationDateToCvnSpace == null) {
        break missingId;
      }

      id = R.id.ypay_card_cvn_input;
      CvnInput ypayCardCvnInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardCvnInput == null) {
        break missingId;
      }

      id = R.id.ypay_card_number_input;
      CardNumberInput ypayCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumberInput == null) {
        break missingId;
      }

      id = R.id.ypay_card_number_to_expiration_date_space;
      View ypayCardNumberToExpirationDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumberToExpirationDateSpace == null) {
        break missingId;
      }

      // No cast here: the root may be any View that contains the five children.
      return new YpayViewCardInputBinding(rootView, ypayCardExpirationDateInput, ypayCardExpirationDateToCvnSpace, ypayCardCvnInput, ypayCardNumberInput, ypayCardNumberToExpirationDateSpace);
    }
    // id holds the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
