/*
 * Gives typed access to the pay button's parts: the avatar, bank icon and logo images and the card
 * number, cashback and personalized texts. inflate fills the caller's container, and getRoot later
 * returns that same container. bind looks up six required views in a fixed order, avatar first and
 * personalized text last. It throws a NullPointerException naming the first one missing; otherwise
 * it returns a binding whose fields are set once.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for ypay_view_pay_button.xml: the root and the views the code binds.
 */
public final class YpayViewPayButtonBinding implements ViewBinding {
  /**
   * The container the merged views live in, as passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final ImageView ypayBankIcon;

  @NonNull
  public final TextView ypayCardNumber;

  @NonNull
  public final TextView ypayCashback;

  @NonNull
  public final ImageView ypayLogo;

  @NonNull
  public final TextView ypayPersonalizedText;

  private YpayViewPayButtonBinding(@NonNull View rootView, @NonNull ImageView ypayAvatar, @NonNull ImageView ypayBankIcon, @NonNull TextView ypayCardNumber, @NonNull TextView ypayCashback, @NonNull ImageView ypayLogo, @NonNull TextView ypayPersonalizedText) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayBankIcon = ypayBankIcon;
    this.ypayCardNumber = ypayCardNumber;
    this.ypayCashback = ypayCashback;
    this.ypayLogo = ypayLogo;
    this.ypayPersonalizedText = ypayPersonalizedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Thrown before inflating, since attaching needs a non-null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a merge, so its views are attached to parent, which becomes the root.
    inflater.inflate(R.layout.ypay_view_pay_button, parent);
    // Searches parent because the merged views became its children.
    return bind(parent);
  }

  @NonNull
  public static YpayViewPayButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Checked first, so if several views are absent the error names the avatar.
      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_bank_icon;
      ImageView ypayBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ypayBankIcon == null) {
        break missingId;
      }

      id = R.id.ypay_card_number;
      TextView ypayCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumber == null) {
        break missingId;
      }

      id = R.id.ypay_cashback;
      TextView ypayCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashback == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypay_personalized_text;
      TextView ypayPersonalizedText = ViewBindings.findChildViewById(rootView, id);
      if (ypayPersonalizedText == null) {
        break missingId;
      }

      // Passes rootView without a cast, so any View containing all six children is accepted.
      return new YpayViewPayButtonBinding(rootView, ypayAvatar, ypayBankIcon, ypayCardNumber, ypayCashback, ypayLogo, ypayPersonalizedText);
    }
    // id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
