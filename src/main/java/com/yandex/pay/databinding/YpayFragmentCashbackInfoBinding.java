/*
 * Binds the cashback info screen, whose ConstraintLayout root contains an included content layout,
 * an OK button and a back button. bind locates the included layout by id and hands it to
 * YpayFragmentCashbackInfoContentBinding.bind. A failure inside the content layout therefore
 * surfaces as that class's exception before this class checks its own remaining views. getRoot and
 * the public rootView field expose the same root object.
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
import com.yandex.pay.presentation.views.buttons.MainButton;

@SuppressWarnings("ALL")
public final class YpayFragmentCashbackInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final YpayFragmentCashbackInfoContentBinding layoutContent;

  @NonNull
  public final MainButton okButton;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ypayBackButton;

  private YpayFragmentCashbackInfoBinding(@NonNull ConstraintLayout root,
      @NonNull YpayFragmentCashbackInfoContentBinding layoutContent,
      @NonNull MainButton okButton, @NonNull ConstraintLayout rootView,
      @NonNull TextView ypayBackButton) {
    this.root = root;
    this.layoutContent = layoutContent;
    this.okButton = okButton;
    this.rootView = rootView;
    this.ypayBackButton = ypayBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_cashback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCashbackInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if any required view of the content
      // layout is absent, and in that case the ok_button check below is never reached.
      YpayFragmentCashbackInfoContentBinding binding_layoutContent = YpayFragmentCashbackInfoContentBinding.bind(layoutContent);

      id = R.id.ok_button;
      MainButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast happens before the back button lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if ypay_back_button is also absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      return new YpayFragmentCashbackInfoBinding((ConstraintLayout) rootView, binding_layoutContent,
          okButton, rootView_, ypayBackButton);
    }
    // Reached only for views checked in this method. For example, with no ok_button the message
    // names id/ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
