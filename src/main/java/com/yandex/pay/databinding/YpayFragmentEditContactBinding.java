/*
 * Binds the contact editing form: inflate() inflates the layout detached, optionally adds it to
 * the parent, and passes the root to bind(), which looks up nine required children (back button,
 * four text fields, remove and save buttons, error text and title) under a LinearLayout root. Any
 * missing child stops binding with a NullPointerException naming its resource id.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the edit contact form.
 */
@SuppressWarnings("ALL")
public final class YpayFragmentEditContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final EditText ypayEmail;

  @NonNull
  public final EditText ypayFirstName;

  @NonNull
  public final EditText ypayLastName;

  @NonNull
  public final EditText ypayPhone;

  @NonNull
  public final Button ypayRemoveButton;

  @NonNull
  public final TextView ypayRequestError;

  @NonNull
  public final Button ypaySaveButton;

  @NonNull
  public final TextView ypayTitle;

  /**
   * Takes children already checked non-null; being private, it is reached only through bind().
   */
  private YpayFragmentEditContactBinding(@NonNull LinearLayout rootView, @NonNull TextView ypayBackButton, @NonNull EditText ypayEmail, @NonNull EditText ypayFirstName, @NonNull EditText ypayLastName, @NonNull EditText ypayPhone, @NonNull Button ypayRemoveButton, @NonNull TextView ypayRequestError, @NonNull Button ypaySaveButton, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.ypayBackButton = ypayBackButton;
    this.ypayEmail = ypayEmail;
    this.ypayFirstName = ypayFirstName;
    this.ypayLastName = ypayLastName;
    this.ypayPhone = ypayPhone;
    this.ypayRemoveButton = ypayRemoveButton;
    this.ypayRequestError = ypayRequestError;
    this.ypaySaveButton = ypaySaveButton;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view; the manual addView requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ypay_fragment_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentEditContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookups run in alphabetical order of the id names, not layout order, so when several views
    // are missing the error names the alphabetically first: with both ypay_phone and ypay_title
    // absent, the break happens at ypay_phone.
    missingId: {
      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_email;
      // The four EditText fields are looked up in a row; an element with one of these ids must be
      // an EditText or subclass, or assigning the lookup result throws ClassCastException.
      EditText ypayEmail = ViewBindings.findChildViewById(rootView, id);
      if (ypayEmail == null) {
        break missingId;
      }

      id = R.id.ypay_first_name;
      EditText ypayFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ypayFirstName == null) {
        break missingId;
      }

      id = R.id.ypay_last_name;
      EditText ypayLastName = ViewBindings.findChildViewById(rootView, id);
      if (ypayLastName == null) {
        break missingId;
      }

      id = R.id.ypay_phone;
      EditText ypayPhone = ViewBindings.findChildViewById(rootView, id);
      if (ypayPhone == null) {
        break missingId;
      }

      id = R.id.ypay_remove_button;
      Button ypayRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayRemoveButton == null) {
        break missingId;
      }

      id = R.id.ypay_request_error;
      TextView ypayRequestError = ViewBindings.findChildViewById(rootView, id);
      if (ypayRequestError == null) {
        break missingId;
      }

      id = R.id.ypay_save_button;
      Button ypaySaveButton = ViewBindings.findChildViewById(rootView, id);
      if (ypaySaveButton == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new YpayFragmentEditContactBinding((LinearLayout) rootView, ypayBackButton, ypayEmail, ypayFirstName, ypayLastName, ypayPhone, ypayRemoveButton, ypayRequestError, ypaySaveButton, ypayTitle);
    }
    // id still holds the last value assigned before the break, for example R.id.ypay_request_error
    // when only that view is absent, giving a message ending in <package>:id/ypay_request_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
