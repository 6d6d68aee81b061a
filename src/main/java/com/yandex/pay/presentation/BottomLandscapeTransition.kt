/*
 * createAnimator targets the enter animator at endValues.view and the exit animator at
 * startValues.view, then plays whichever exist together in one AnimatorSet. No values are
 * captured, since only the views are needed.
 */
package com.yandex.pay.presentation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import androidx.annotation.AnimatorRes

/**
 * Slides the incoming screen in with [enterAnimator] and the outgoing one out with [exitAnimator].
 */
internal open class BottomLandscapeTransition(
    @AnimatorRes private val enterAnimator: Int,
    @AnimatorRes private val exitAnimator: Int,
) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = Unit

    override fun captureEndValues(transitionValues: TransitionValues) = Unit

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Each call inflates fresh animators, so no two targets share an instance. listOfNotNull
        // drops a side whose values are null, as for a view that only appears or only disappears.
        val animators = listOfNotNull(
            endValues?.view?.let { view ->
                AnimatorInflater.loadAnimator(sceneRoot.context, enterAnimator).apply { setTarget(view) }
            },
            startValues?.view?.let { view ->
                AnimatorInflater.loadAnimator(sceneRoot.context, exitAnimator).apply { setTarget(view) }
            },
        )
        if (animators.isEmpty()) return null
        return AnimatorSet().apply { playTogether(animators) }
    }
}
