/*
 * Binds the add-card screen layout: a ConstraintLayout root holding a bottom bar, a back button,
 * three text labels, a card input view and a main button. bind looks up each required view in a
 * fixed order and stops at the first one not found, so only that view's name reaches the exception
 * message even when several are missing. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then delegate to bind, so every instance passes the
 * same checks.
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
import com.yandex.pay.presentation.addcard.views.CardInputView;
import com.yandex.pay.presentation.views.BottomBarView;
import com.yandex.pay.presentation.views.buttons.MainButton;

@SuppressWarnings("ALL")
public final class YpayFragmentAddcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomBar;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final TextView ypayCardInputErrorLabel;

  @NonNull
  public final TextView ypayCardInputFirstCardAnnouncement;

  @NonNull
  public final TextView ypayCardInputStateTextView;

  @NonNull
  public final CardInputView ypayCardInputView;

  @NonNull
  public final MainButton ypayMainButton;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  @SuppressWarnings("nullness")
  private YpayFragmentAddcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomBar, @NonNull TextView ypayBackButton,
      @NonNull TextView ypayCardInputErrorLabel,
      @NonNull TextView ypayCardInputFirstCardAnnouncement,
      @NonNull TextView ypayCardInputStateTextView, @NonNull CardInputView ypayCardInputView,
      @NonNull MainButton ypayMainButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ypayBackButton = ypayBackButton;
    this.ypayCardInputErrorLabel = ypayCardInputErrorLabel;
    this.ypayCardInputFirstCardAnnouncement = ypayCardInputFirstCardAnnouncement;
    this.ypayCardInputStateTextView = ypayCardInputStateTextView;
    this.ypayCardInputView = ypayCardInputView;
    this.ypayMainButton = ypayMainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the inflater
    // would return the parent, which is not the root bind expects.
    View root = inflater.inflate(R.layout.ypay_fragment_addcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("nullness")
  @NonNull
  public static YpayFragmentAddcardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path,
    // with id set to the view that was not found.
    missingId: {
      // Lookup order matters only for the error message. If both bottom_bar and ypay_main_button
      // are absent, id is R.id.bottom_bar when the block exits, so that is the name reported.
      id = R.id.bottom_bar;
      BottomBarView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_error_label;
      TextView ypayCardInputErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputErrorLabel == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_first_card_announcement;
      TextView ypayCardInputFirstCardAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputFirstCardAnnouncement == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_state_text_view;
      TextView ypayCardInputStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputStateTextView == null) {
        break missingId;
      }

      id = R.id.ypay_card_input_view;
      // findChildViewById returns this CardInputView through its generic return type; a view with
      // this id but another class throws ClassCastException on assignment.
      CardInputView ypayCardInputView = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardInputView == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new YpayFragmentAddcardBinding((ConstraintLayout) rootView, bottomBar, ypayBackButton,
          ypayCardInputErrorLabel, ypayCardInputFirstCardAnnouncement, ypayCardInputStateTextView,
          ypayCardInputView, ypayMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
