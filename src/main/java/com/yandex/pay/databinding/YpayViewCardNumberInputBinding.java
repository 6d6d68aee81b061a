/*
 * Gives typed access to the card number field's parts: a label, the editable number, a masked text
 * and a card type icon. inflate puts the merged views inside the supplied container, and bind
 * reads them from that container. bind checks the icon, label, editable text and masked text in
 * that order. It throws a NullPointerException with the resource name of the first one missing;
 * otherwise it returns a binding whose fields never change.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the card number field (merge layout: label, number, masked number, network logo).
 */
@SuppressWarnings("ALL")
public final class YpayViewCardNumberInputBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, returned unchanged by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayPanInputCardType;

  @NonNull
  public final TextView ypayPanInputLabel;

  @NonNull
  public final EditText ypayPanInputText;

  @NonNull
  public final TextView ypayPanInputTextMasked;

  private YpayViewCardNumberInputBinding(@NonNull View rootView, @NonNull ImageView ypayPanInputCardType, @NonNull TextView ypayPanInputLabel, @NonNull EditText ypayPanInputText, @NonNull TextView ypayPanInputTextMasked) {
    this.rootView = rootView;
    this.ypayPanInputCardType = ypayPanInputCardType;
    this.ypayPanInputLabel = ypayPanInputLabel;
    this.ypayPanInputText = ypayPanInputText;
    this.ypayPanInputTextMasked = ypayPanInputTextMasked;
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
  public static YpayViewCardNumberInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ypay_view_card_number_input, parent);
    // bind runs on parent because the merged views are now its children.
    return bind(parent);
  }

  @NonNull
  public static YpayViewCardNumberInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_pan_input_card_type;
      ImageView ypayPanInputCardType = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputCardType == null) {
        break missingId;
      }

      id = R.id.ypay_pan_input_label;
      TextView ypayPanInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputLabel == null) {
        break missingId;
      }

      id = R.id.ypay_pan_input_text;
      // The generic lookup is cast to EditText on assignment, so a view of another type under this
      // id throws ClassCastException.
      EditText ypayPanInputText = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputText == null) {
        break missingId;
      }

      id = R.id.ypay_pan_input_text_masked;
      TextView ypayPanInputTextMasked = ViewBindings.findChildViewById(rootView, id);
      if (ypayPanInputTextMasked == null) {
        break missingId;
      }

      return new YpayViewCardNumberInputBinding(rootView, ypayPanInputCardType, ypayPanInputLabel, ypayPanInputText, ypayPanInputTextMasked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
