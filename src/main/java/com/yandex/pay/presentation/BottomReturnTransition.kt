package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimatorRes
import androidx.core.view.updateLayoutParams
import com.yandex.pay.R

/**
 * The slide back to the previous screen; when it ends the container wraps its content again, so a
 * height pinned by the enter transition does not stay.
 */
internal class BottomReturnTransition(
    @AnimatorRes enterAnimator: Int,
    @AnimatorRes exitAnimator: Int,
    private val activityResolver: () -> Activity,
) : BottomLandscapeTransition(enterAnimator, exitAnimator) {

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val container = activityResolver().findViewById<View>(R.id.ypay_container)
        return super.createAnimator(sceneRoot, startValues, endValues)?.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container?.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                }
            })
        }
    }
}
