/*
 * Binds the card list screen: a ConstraintLayout root with a back button, a bottom bar and a
 * RecyclerView for the cards. inflate creates the layout detached, adds it to the parent only when
 * asked, and passes the root to bind. bind resolves the three children in order and fails on the
 * first absent one.
 */
package com.yandex.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.R;
import com.yandex.pay.presentation.views.BottomBarView;

@SuppressWarnings("ALL")
public final class YpayFragmentCardListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child fields are descendants of this view, found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ypayBackButton;

  @NonNull
  public final BottomBarView ypayBottomBar;

  @NonNull
  public final RecyclerView ypayCardsList;

  private YpayFragmentCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ypayBackButton, @NonNull BottomBarView ypayBottomBar,
      @NonNull RecyclerView ypayCardsList) {
    this.rootView = rootView;
    this.ypayBackButton = ypayBackButton;
    this.ypayBottomBar = ypayBottomBar;
    this.ypayCardsList = ypayCardsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayFragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_card_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentCardListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Any lookup that returns null breaks out with id naming that child; reaching the return means
    // all three were found.
    missingId: {
      id = R.id.ypay_back_button;
      TextView ypayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackButton == null) {
        break missingId;
      }

      id = R.id.ypay_bottom_bar;
      BottomBarView ypayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ypayBottomBar == null) {
        break missingId;
      }

      id = R.id.ypay_cards_list;
      RecyclerView ypayCardsList = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardsList == null) {
        break missingId;
      }

      // The children are searched below rootView rather than only among its direct children, and
      // the root itself is cast to ConstraintLayout.
      return new YpayFragmentCardListBinding((ConstraintLayout) rootView, ypayBackButton, ypayBottomBar,
          ypayCardsList);
    }
    // For a layout lacking ypay_cards_list, getResourceName turns the saved id into its full
    // resource name, so the message ends in id/ypay_cards_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
