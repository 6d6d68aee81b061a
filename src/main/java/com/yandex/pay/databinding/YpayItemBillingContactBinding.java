/*
 * Lets a list adapter or other caller fill a contact row's name and details texts and its edit and
 * selected icons without searching the view tree each time. inflate creates the row and passes it
 * to bind, which requires four children and checks them in the order details, edit, name,
 * selected. The first absent child stops the lookup and is reported by resource name in a
 * NullPointerException; otherwise bind returns an immutable binding over the LinearLayout root.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for one billing contact row.
 */
@SuppressWarnings("ALL")
public final class YpayItemBillingContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayContactDetails;

  @NonNull
  public final ImageView ypayContactEdit;

  @NonNull
  public final TextView ypayContactName;

  @NonNull
  public final ImageView ypayContactSelected;

  private YpayItemBillingContactBinding(@NonNull LinearLayout rootView, @NonNull TextView ypayContactDetails, @NonNull ImageView ypayContactEdit, @NonNull TextView ypayContactName, @NonNull ImageView ypayContactSelected) {
    this.rootView = rootView;
    this.ypayContactDetails = ypayContactDetails;
    this.ypayContactEdit = ypayContactEdit;
    this.ypayContactName = ypayContactName;
    this.ypayContactSelected = ypayContactSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemBillingContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemBillingContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the row take layout params from the parent
    // while still returning the row itself.
    View root = inflater.inflate(R.layout.ypay_item_billing_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemBillingContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ypay_contact_details;
      TextView ypayContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactDetails == null) {
        break missingId;
      }

      id = R.id.ypay_contact_edit;
      ImageView ypayContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactEdit == null) {
        break missingId;
      }

      id = R.id.ypay_contact_name;
      TextView ypayContactName = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactName == null) {
        break missingId;
      }

      id = R.id.ypay_contact_selected;
      ImageView ypayContactSelected = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactSelected == null) {
        break missingId;
      }

      // Each lookup above succeeded, so all four views are non-null; the root must be a
      // LinearLayout or the cast throws.
      return new YpayItemBillingContactBinding((LinearLayout) rootView, ypayContactDetails, ypayContactEdit, ypayContactName, ypayContactSelected);
    }
    // id still holds the id whose lookup returned null, because it is reassigned just before each
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
