/*
 * Inflates the add-card feedback layout and binds its views: inflate() inflates without attaching,
 * optionally adds the root to the parent, then bind() looks up the subtitle, title and main button
 * by id. The first lookup returning null ends bind() with a NullPointerException naming that id,
 * and a root that is not a LinearLayout fails the cast.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.yandex.pay.presentation.views.buttons.MainButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the backed feedback layout with three required children under a LinearLayout root.
 */
@SuppressWarnings("ALL")
public final class YpayFragmentAddcardBackedFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ypayFeedbackSubtitle;

  @NonNull
  public final TextView ypayFeedbackTitle;

  @NonNull
  public final MainButton ypayMainButton;

  private YpayFragmentAddcardBackedFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView ypayFeedbackSubtitle, @NonNull TextView ypayFeedbackTitle, @NonNull MainButton ypayMainButton) {
    this.rootView = rootView;
    this.ypayFeedbackSubtitle = ypayFeedbackSubtitle;
    this.ypayFeedbackTitle = ypayFeedbackTitle;
    this.ypayMainButton = ypayMainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentAddcardBackedFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so its own layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentAddcardBackedFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so bind() receives the layout root
    // rather than the parent that an attaching inflate returns; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.ypay_fragment_addcard_backed_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentAddcardBackedFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Leaving the block by break skips the return, so only a root with all three children reaches
    // the constructor.
    missingId: {
      id = R.id.ypay_feedback_subtitle;
      TextView ypayFeedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_feedback_title;
      TextView ypayFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.ypay_main_button;
      MainButton ypayMainButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayMainButton == null) {
        break missingId;
      }

      return new YpayFragmentAddcardBackedFeedbackBinding((LinearLayout) rootView, ypayFeedbackSubtitle, ypayFeedbackTitle, ypayMainButton);
    }
    // Example: with the subtitle found but the title missing, id holds R.id.ypay_feedback_title
    // here and the message ends with a name like <package>:id/ypay_feedback_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
