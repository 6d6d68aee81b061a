/*
 * Binds the flow fragment layout, whose root is itself a FragmentContainerView, so no child lookup
 * is needed. inflate always inflates detached, then adds the root to the parent only on request,
 * and hands the root to bind, which checks for null and casts.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.R;

@SuppressWarnings("ALL")
public final class YpayFragmentFlowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private YpayFragmentFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind receives the layout root; when attaching is requested, the
    // next lines do it.
    View root = inflater.inflate(R.layout.ypay_fragment_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentFlowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and fragmentContainerView are the same object, and this cast throws
    // ClassCastException if the view passed to bind is not a FragmentContainerView.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new YpayFragmentFlowBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
