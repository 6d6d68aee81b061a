/*
 * Binds the expiry date field's label and editable text. The views are added into a
 * caller-supplied container, and that container is what getRoot returns. bind finds the label
 * before the text field and stops at the first one missing, throwing a NullPointerException with
 * its resource name. A successful bind fixes both fields for the binding's lifetime.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the expiry date field (merge layout: label and text field).
 */
@SuppressWarnings("ALL")
public final class YpayViewExpirationDateInputBinding implements ViewBinding {
  /**
   * Not created from the layout: it is the container the merged views were added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayExpirationDateInputLabel;

  @NonNull
  public final EditText ypayExpirationDateInputText;

  private YpayViewExpirationDateInputBinding(@NonNull View rootView, @NonNull TextView ypayExpirationDateInputLabel, @NonNull EditText ypayExpirationDateInputText) {
    this.rootView = rootView;
    this.ypayExpirationDateInputLabel = ypayExpirationDateInputLabel;
    this.ypayExpirationDateInputText = ypayExpirationDateInputText;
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
  public static YpayViewExpirationDateInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so bind searches parent for them.
    inflater.inflate(R.layout.ypay_view_expiration_date_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewExpirationDateInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_expiration_date_input_label;
      TextView ypayExpirationDateInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayExpirationDateInputLabel == null) {
        break missingId;
      }

      id = R.id.ypay_expiration_date_input_text;
      EditText ypayExpirationDateInputText = ViewBindings.findChildViewById(rootView, id);
      if (ypayExpirationDateInputText == null) {
        break missingId;
      }

      // Both views were found, so neither field is null.
      return new YpayViewExpirationDateInputBinding(rootView, ypayExpirationDateInputLabel, ypayExpirationDateInputText);
    }
    // For example, a layout lacking the text field reports that field's id, because the label
    // check passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
