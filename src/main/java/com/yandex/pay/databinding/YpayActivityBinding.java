/*
 * Binds the activity layout rooted at a CoordinatorLayout, looking up two optional and two
 * required child views by id. inflate inflates detached, attaches the root to the parent on
 * request and then calls bind; bind can also be called directly on an already inflated root. A
 * missing required view aborts binding with a NullPointerException naming that view's resource id,
 * while absent optional views stay null in the public fields.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;

@SuppressWarnings("ALL")
public final class YpayActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the inflated layout variant has no view with this id, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout container;

  @Nullable
  public final ImageView topHandle;

  @NonNull
  public final View yandexpayWindowWithHandle;

  @NonNull
  public final FragmentContainerView ypayContainer;

  /**
   * Refers to the same view as the root, since bind casts the root once for each field.
   */
  @NonNull
  public final CoordinatorLayout ypayCoordinator;

  private YpayActivityBinding(@NonNull CoordinatorLayout rootView, @Nullable FrameLayout container,
      @Nullable ImageView topHandle, @NonNull View yandexpayWindowWithHandle,
      @NonNull FragmentContainerView ypayContainer, @NonNull CoordinatorLayout ypayCoordinator) {
    this.rootView = rootView;
    this.container = container;
    this.topHandle = topHandle;
    this.yandexpayWindowWithHandle = yandexpayWindowWithHandle;
    this.ypayContainer = ypayContainer;
    this.ypayCoordinator = ypayCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Optional views: may be absent in some layout variants.
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);

      ImageView topHandle = ViewBindings.findChildViewById(rootView, R.id.top_handle);

      id = R.id.yandexpay_window_with_handle;
      View yandexpayWindowWithHandle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayWindowWithHandle == null) {
        break missingId;
      }

      id = R.id.ypay_container;
      FragmentContainerView ypayContainer = ViewBindings.findChildViewById(rootView, id);
      if (ypayContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException before
      // the binding is built.
      CoordinatorLayout ypayCoordinator = (CoordinatorLayout) rootView;

      return new YpayActivityBinding((CoordinatorLayout) rootView, container, topHandle,
          yandexpayWindowWithHandle, ypayContainer, ypayCoordinator);
    }
    // id still holds the last id tried. For example, after the ypay_container lookup fails it is
    // R.id.ypay_container, and the message names that view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
