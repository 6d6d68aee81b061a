/*
 * Records a start height from currentFragmentRoot and an end height by measuring the target view.
 * createAnimator then tweens the ypay_container layout height between the two. The activity
 * holding that container is resolved through activityResolver only when the animator is built.
 */
package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.yandex.pay.R

/**
 * Grows or shrinks the sheet's container from the height of the screen that leaves to the height
 * of the one that comes, then lets the container wrap its content again.
 */
internal class BottomEnterTransition(
    private val currentFragmentRoot: View,
    private val activityResolver: () -> Activity,
) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        // Uses the view passed at construction, not transitionValues.view, so each start capture
        // holds that one view's height.
        transitionValues.values[HEIGHT] = currentFragmentRoot.height
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val width = (view.parent as? View)?.width ?: view.width
        // An exact parent width with an unspecified height gives the height the content wants at
        // that width, whatever size the view has now.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        transitionValues.values[HEIGHT] = view.measuredHeight
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // A missing height or a missing container means no animation for this pair.
        val from = startValues?.values?.get(HEIGHT) as? Int ?: return null
        val to = endValues?.values?.get(HEIGHT) as? Int ?: return null
        val container = activityResolver().findViewById<View>(R.id.ypay_container) ?: return null
        return ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { animator ->
                container.updateLayoutParams { height = animator.animatedValue as Int }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Otherwise the last animated value, such as 900 px, would stay pinned and the
                    // container would stop following its content.
                    container.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
            })
        }
    }

    private companion object {
        const val HEIGHT = "com.yandex.pay:BottomEnterTransition:height"
    }
}
