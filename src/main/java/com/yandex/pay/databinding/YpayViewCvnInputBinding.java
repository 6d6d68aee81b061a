/*
 * Binds the CVV field's label and editable text. The views end up inside the caller's container,
 * which bind then uses as the root. bind requires the label and then the text field, and throws a
 * NullPointerException naming the first one absent.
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
 * Binding for the CVV field (merge layout: label and text field).
 */
@SuppressWarnings("ALL")
public final class YpayViewCvnInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ypayCvnInputLabel;

  @NonNull
  public final EditText ypayCvnInputText;

  private YpayViewCvnInputBinding(@NonNull View rootView, @NonNull TextView ypayCvnInputLabel, @NonNull EditText ypayCvnInputText) {
    this.rootView = rootView;
    this.ypayCvnInputLabel = ypayCvnInputLabel;
    this.ypayCvnInputText = ypayCvnInputText;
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
  public static YpayViewCvnInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects null up front, since a merge layout needs a parent to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches directly; repeated calls on the same parent add the views again.
    inflater.inflate(R.layout.ypay_view_cvn_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewCvnInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_cvn_input_label;
      TextView ypayCvnInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayCvnInputLabel == null) {
        break missingId;
      }

      id = R.id.ypay_cvn_input_text;
      EditText ypayCvnInputText = ViewBindings.findChildViewById(rootView, id);
      if (ypayCvnInputText == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any container holding both views works.
      return new YpayViewCvnInputBinding(rootView, ypayCvnInputLabel, ypayCvnInputText);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
