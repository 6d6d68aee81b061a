/*
 * Binds the cashback content layout, which can be inflated on its own or bound from the including
 * screen. Its ConstraintLayout root is exposed twice, through getRoot and through contentRoot. Six
 * required children are looked up beneath it: a title, an accrued points title, loyalty conditions
 * and history texts, a placeholder text and a points progress view. bind fails on the first child
 * it cannot find and reports that child's resource name in a NullPointerException.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.plus.YandexPlusPointsProgressView;

@SuppressWarnings("ALL")
public final class YpayFragmentCashbackInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view that getRoot returns, since bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView ypayAccruedPointsTitle;

  @NonNull
  public final TextView ypayCashbackLoyaltyConditionsText;

  @NonNull
  public final TextView ypayHistoryDescriptionText;

  @NonNull
  public final TextView ypayNoPlusPointsPlaceholderText;

  @NonNull
  public final YandexPlusPointsProgressView ypayPlusPointsProgress;

  @NonNull
  public final TextView ypayTitle;

  /**
   * Takes views that bind has already checked; no validation happens here.
   */
  private YpayFragmentCashbackInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView ypayAccruedPointsTitle,
      @NonNull TextView ypayCashbackLoyaltyConditionsText,
      @NonNull TextView ypayHistoryDescriptionText,
      @NonNull TextView ypayNoPlusPointsPlaceholderText,
      @NonNull YandexPlusPointsProgressView ypayPlusPointsProgress, @NonNull TextView ypayTitle) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.ypayAccruedPointsTitle = ypayAccruedPointsTitle;
    this.ypayCashbackLoyaltyConditionsText = ypayCashbackLoyaltyConditionsText;
    this.ypayHistoryDescriptionText = ypayHistoryDescriptionText;
    this.ypayNoPlusPointsPlaceholderText = ypayNoPlusPointsPlaceholderText;
    this.ypayPlusPointsProgress = ypayPlusPointsProgress;
    this.ypayTitle = ypayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCashbackInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCashbackInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this layout is bound through the including screen, this inflate path is bypassed and
    // bind runs on the view found by id there.
    View root = inflater.inflate(R.layout.ypay_fragment_cashback_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCashbackInfoContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      // Children are checked in this fixed order, which decides the name reported when more than
      // one is absent. With both ypay_title and ypay_accrued_points_title absent, the message
      // names ypay_accrued_points_title.
      id = R.id.ypay_accrued_points_title;
      TextView ypayAccruedPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayAccruedPointsTitle == null) {
        break missingId;
      }

      id = R.id.ypay_cashback_loyalty_conditions_text;
      TextView ypayCashbackLoyaltyConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (ypayCashbackLoyaltyConditionsText == null) {
        break missingId;
      }

      id = R.id.ypay_history_description_text;
      TextView ypayHistoryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (ypayHistoryDescriptionText == null) {
        break missingId;
      }

      id = R.id.ypay_no_plus_points_placeholder_text;
      TextView ypayNoPlusPointsPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (ypayNoPlusPointsPlaceholderText == null) {
        break missingId;
      }

      id = R.id.ypay_plus_points_progress;
      // Assignment to YandexPlusPointsProgressView casts the found view, so a view with this id
      // but a different class throws ClassCastException instead of the missing-view error.
      YandexPlusPointsProgressView ypayPlusPointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusPointsProgress == null) {
        break missingId;
      }

      id = R.id.ypay_title;
      TextView ypayTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayTitle == null) {
        break missingId;
      }

      return new YpayFragmentCashbackInfoContentBinding((ConstraintLayout) rootView, contentRoot,
          ypayAccruedPointsTitle, ypayCashbackLoyaltyConditionsText, ypayHistoryDescriptionText,
          ypayNoPlusPointsPlaceholderText, ypayPlusPointsProgress, ypayTitle);
    }
    // id holds the first absent child's id, and getResourceName returns it in package:type/entry
    // form. For example, the message ends in id/ypay_title if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
