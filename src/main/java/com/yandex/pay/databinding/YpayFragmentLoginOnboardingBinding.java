/*
 * Binds the sign-in onboarding layout: inflate() inflates it without attaching, adds the root to
 * the parent on request, and hands it to bind(), which resolves four required children by id and
 * wraps them with the LinearLayout root. A child that cannot be found ends bind() with a
 * NullPointerException carrying the resource name of that id.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

/**
 * Binding for the sign-in onboarding layout: close button, title, merchant line and sign-in button.
 */
@SuppressWarnings("ALL")
public final class YpayFragmentLoginOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ypayCloseButton;

  @NonNull
  public final TextView ypayOnboardingDescription;

  @NonNull
  public final Button ypayOnboardingLoginButton;

  @NonNull
  public final TextView ypayOnboardingTitle;

  private YpayFragmentLoginOnboardingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ypayCloseButton, @NonNull TextView ypayOnboardingDescription, @NonNull Button ypayOnboardingLoginButton, @NonNull TextView ypayOnboardingTitle) {
    this.rootView = rootView;
    this.ypayCloseButton = ypayCloseButton;
    this.ypayOnboardingDescription = ypayOnboardingDescription;
    this.ypayOnboardingLoginButton = ypayOnboardingLoginButton;
    this.ypayOnboardingTitle = ypayOnboardingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it never attaches and the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the returned view is the layout root even when a parent is given;
    // addView then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.ypay_fragment_login_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentLoginOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Lookup order is close button, description, login button, title; if only the title is
    // missing, the first three succeed and id is R.id.ypay_onboarding_title when the break runs.
    missingId: {
      id = R.id.ypay_close_button;
      // Assigned as an ImageView, so the element with this id must be an ImageView or subclass, or
      // the assignment throws ClassCastException.
      ImageView ypayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayCloseButton == null) {
        break missingId;
      }

      id = R.id.ypay_onboarding_description;
      TextView ypayOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ypayOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.ypay_onboarding_login_button;
      Button ypayOnboardingLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayOnboardingLoginButton == null) {
        break missingId;
      }

      id = R.id.ypay_onboarding_title;
      TextView ypayOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayOnboardingTitle == null) {
        break missingId;
      }

      return new YpayFragmentLoginOnboardingBinding((LinearLayout) rootView, ypayCloseButton, ypayOnboardingDescription, ypayOnboardingLoginButton, ypayOnboardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
