/*
 * Prepares shared-element transitions for a fragment being added through a FragmentTransaction,
 * picking a landscape or portrait setup from the current activity's resources. When animation is
 * requested and the outgoing fragment's root view exists, that view becomes the shared element and
 * the new fragment gets enter and return transitions. Otherwise both transitions are set to null,
 * so none left from an earlier setup carry over.
 */
package com.yandex.pay.core.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.yandex.pay.R
import com.yandex.pay.base.R as BaseR
import com.yandex.pay.presentation.BottomEnterTransition
import com.yandex.pay.presentation.BottomLandscapeTransition
import com.yandex.pay.presentation.BottomReturnTransition

/**
 * activityResolver is called each time it is needed rather than cached, so it must return the
 * current activity on every call.
 */
internal fun FragmentTransaction.setUpFragmentAnimation(
    fragment: Fragment,
    currentView: View?,
    animated: Boolean,
    transitionName: String,
    activityResolver: () -> Activity
) {
    val resources = activityResolver().resources
    if (resources.isLandscape()) {
        setupLandscapeAnimation(animated, currentView, transitionName, fragment)
    } else {
        setupPortraitAnimation(animated, currentView, transitionName, activityResolver, fragment)
    }
}

private fun FragmentTransaction.setupPortraitAnimation(
    animated: Boolean,
    currentFragmentRoot: View?,
    transitionName: String,
    activityResolver: () -> Activity,
    fragment: Fragment
) {
    if (animated && currentFragmentRoot != null) {
        addSharedElement(currentFragmentRoot, transitionName)
        // The !! throws if the activity layout has no ypay_container.
        val container = activityResolver().findViewById<View>(R.id.ypay_container)!!

        // Fixes the container at the outgoing root's current height, for example 600 px, instead
        // of wrap content, for the duration of the swap.
        container.updateLayoutParams { height = currentFragmentRoot.height }

        fragment.sharedElementEnterTransition = BottomEnterTransition(
            currentFragmentRoot = currentFragmentRoot,
            activityResolver = activityResolver
        )
        fragment.sharedElementReturnTransition = BottomReturnTransition(
            BaseR.animator.ypay_slide_in_to_right,
            BaseR.animator.ypay_slide_out_to_right,
            activityResolver
        )
    } else {
        val container = activityResolver().findViewById<View>(R.id.ypay_container)!!

        // Restores wrap content, which undoes a height pinned by an earlier animated transaction.
        container.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }

        fragment.sharedElementEnterTransition = null
        fragment.sharedElementReturnTransition = null
    }
}

/**
 * Landscape never touches the container height: it enters with left-slide animators and returns
 * with right-slide ones.
 */
private fun FragmentTransaction.setupLandscapeAnimation(
    animated: Boolean,
    currentFragmentRoot: View?,
    transitionName: String,
    fragment: Fragment
) {
    if (animated && currentFragmentRoot != null) {
        addSharedElement(currentFragmentRoot, transitionName)

        fragment.sharedElementEnterTransition = BottomLandscapeTransition(
            BaseR.animator.ypay_slide_in_to_left,
            BaseR.animator.ypay_slide_out_to_left
        )
        fragment.sharedElementReturnTransition = BottomLandscapeTransition(
            BaseR.animator.ypay_slide_in_to_right,
            BaseR.animator.ypay_slide_out_to_right
        )
    } else {
        fragment.sharedElementEnterTransition = null
        fragment.sharedElementReturnTransition = null
    }
}
