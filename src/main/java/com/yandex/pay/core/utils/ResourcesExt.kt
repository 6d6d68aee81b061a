/*
 * Resource helpers for drawables, dimensions, night mode, orientation and pixel conversion. Where
 * an extension and a plain-argument form would compile to the same JVM signature, JvmName gives
 * the plain form its own name.
 */
package com.yandex.pay.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

internal fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

internal fun getCompatDrawable(view: View, @DrawableRes drawableRes: Int): Drawable? =
    view.context.getCompatDrawable(drawableRes)

internal fun Context.getDimension(@DimenRes dimenRes: Int): Float =
    resources.getDimension(dimenRes)

@JvmName("getDimensionOf")
internal fun getDimension(context: Context, @DimenRes dimenRes: Int): Float =
    context.getDimension(dimenRes)

/**
 * Masks uiMode to its night bits first, since the same field also carries the UI type bits.
 */
internal val Resources.isDarkMode: Boolean
    get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

internal fun Resources.isLandscape(): Boolean =
    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

@JvmName("isLandscapeOf")
internal fun isLandscape(resources: Resources): Boolean = resources.isLandscape()

/**
 * Orientation may also be undefined, so this is not always the opposite of isLandscape.
 */
internal fun isPortrait(resources: Resources): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Pixels to density-independent pixels.
 */
internal val Int.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Uses the system display density: 300 px at density 3.0 gives 100.0.
 */
@JvmName("pxToDp")
internal fun Int.getDp(): Float = dp

internal val Fragment.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
