/*
 * Inflates the billing contact list layout and binds its add-contact button, back text view and
 * contacts RecyclerView by id; bind() checks them in that order and throws on the first missing
 * one, so a binding is built only when all three exist under a LinearLayout root.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the billing contact list layout.
 */
@SuppressWarnings("ALL")
public final class YpayFragmentBillingContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ypayAddContactButton;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final RecyclerView ypayContactsList;

  private YpayFragmentBillingContactListBinding(@NonNull LinearLayout rootView, @NonNull Button ypayAddContactButton, @NonNull TextView ypayBackButton, @NonNull RecyclerView ypayContactsList) {
    this.rootView = rootView;
    this.ypayAddContactButton = ypayAddContactButton;
    this.ypayBackButton = ypayBackButton;
    this.ypayContactsList = ypayContactsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentBillingContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentBillingContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ypay_fragment_billing_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentBillingContactListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Example: if ypay_add_contact_button exists but ypay_back_button does not, id holds
    // R.id.ypay_back_button at the break and the contacts list is never looked up.
    missingId: {
      id = R.id.ypay_add_contact_button;
      Button ypayAddContactButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayAddContactButton == null) {
        break missingId;
      }

      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_contacts_list;
      RecyclerView ypayContactsList = ViewBindings.findChildViewById(rootView, id);
      if (ypayContactsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout; ypayBackButton is
      // typed as TextView, so any TextView subclass with that id is accepted.
      return new YpayFragmentBillingContactListBinding((LinearLayout) rootView, ypayAddContactButton, ypayBackButton, ypayContactsList);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources;
    // otherwise it returns the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
