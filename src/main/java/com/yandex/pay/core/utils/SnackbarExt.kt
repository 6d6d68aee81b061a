/*
 * Builds an error Snackbar by leaving its default text empty and adding an inflated layout with
 * the message and a leading icon. The snackbar root gets the error background and elevation, and
 * it is moved to the top centre with wrap-content size and a top margin. The Fragment helper
 * builds it against the host activity and shows it at once.
 */
package com.yandex.pay.core.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.R
import com.yandex.pay.base.R as BaseR

internal fun Activity.createErrorSnackbar(
    view: View,
    errorMessage: String,
    @BaseTransientBottomBar.Duration duration: Int,
    @DrawableRes icon: Int,
): Snackbar {
    return Snackbar
        .make(view, "", duration).apply {
            // Inflating with a null parent drops the XML root's layout params; addView below gives
            // the view the parent's default params.
            val snackbarLayout = layoutInflater.inflate(
                R.layout.ypay_view_error_snackbar,
                null
            )

            val snackBarRoot = ((this.view) as Snackbar.SnackbarLayout).apply {
                background = getCompatDrawable(
                    this,
                    BaseR.drawable.ypay_bg_error_snackbar
                )

                elevation = getDimension(this@createErrorSnackbar, BaseR.dimen.ypay_grid_8)
            }.also {
                // The cast inside updateLayoutParams throws ClassCastException unless the
                // snackbar's parent supplies CoordinatorLayout.LayoutParams.
                it.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    this.topMargin = getDimension(
                        this@createErrorSnackbar,
                        BaseR.dimen.ypay_padding_base_screen
                    ).toInt()
                }
            }
            // The !! throws if the inflated layout has no ypay_text view.
            with(snackbarLayout.findViewById<TextView>(R.id.ypay_text)!!) {
                text = errorMessage
                setCompoundDrawablesWithIntrinsicBounds(
                    getCompatDrawable(
                        this,
                        icon
                    ),
                    null,
                    null,
                    null,
                )
            }

            // Index 0 places the custom view ahead of the snackbar's built-in text and action
            // children.
            snackBarRoot.addView(snackbarLayout, 0)
        }
}

/**
 * Create and show Snackbar to anchor view using text and icon
 */
internal fun Fragment.showErrorSnackbar(
    view: View,
    errorMessage: String,
    @BaseTransientBottomBar.Duration duration: Int,
    @DrawableRes icon: Int
) = requireActivity().createErrorSnackbar(view, errorMessage, duration, icon).show()
