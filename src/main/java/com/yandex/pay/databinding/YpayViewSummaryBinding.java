/*
 * Binds the summary layout's four child views (an accessory image, a label, a shimmer container
 * and a total text) to typed public fields, so callers reach them without repeating id lookups.
 * inflate attaches the layout straight into a required parent and then passes that parent to bind.
 * bind resolves each child by id in a fixed order and builds the binding only when all four are
 * found. getRoot returns whatever view bind was given, which after inflate is the parent itself.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.R;

public final class YpayViewSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayCardItemAccessoryImage;

  @NonNull
  public final TextView ypayLabel;

  @NonNull
  public final ShimmerFrameLayout ypayShimmer;

  @NonNull
  public final TextView ypayTotal;

  private YpayViewSummaryBinding(@NonNull View rootView,
      @NonNull ImageView ypayCardItemAccessoryImage, @NonNull TextView ypayLabel,
      @NonNull ShimmerFrameLayout ypayShimmer, @NonNull TextView ypayTotal) {
    this.rootView = rootView;
    this.ypayCardItemAccessoryImage = ypayCardItemAccessoryImage;
    this.ypayLabel = ypayLabel;
    this.ypayShimmer = ypayShimmer;
    this.ypayTotal = ypayTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be skipped: the layout is attached into it and it becomes the binding's
    // root, so a null parent fails here with a NullPointerException naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the child lookups in bind
    // search under parent rather than under a separately returned view.
    inflater.inflate(R.layout.ypay_view_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any missing view breaks out of this labeled block with id still holding that view's id;
    // reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.ypay_card_item_accessory_image;
      ImageView ypayCardItemAccessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardItemAccessoryImage == null) {
        break missingId;
      }

      id = R.id.ypay_label;
      TextView ypayLabel = ViewBindings.findChildViewById(rootView, id);
      if (ypayLabel == null) {
        break missingId;
      }

      id = R.id.ypay_shimmer;
      ShimmerFrameLayout ypayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ypayShimmer == null) {
        break missingId;
      }

      id = R.id.ypay_total;
      TextView ypayTotal = ViewBindings.findChildViewById(rootView, id);
      if (ypayTotal == null) {
        break missingId;
      }

      return new YpayViewSummaryBinding(rootView, ypayCardItemAccessoryImage, ypayLabel,
          ypayShimmer, ypayTotal);
    }
    // getResourceName turns the failing numeric id into its resource name, so the exception
    // message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
