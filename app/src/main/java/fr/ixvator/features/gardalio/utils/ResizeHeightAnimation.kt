/*
 * Animates a view's height linearly from fromHeight to toHeight by rewriting its layout params on
 * every frame. An optional callback runs when the animation ends. fromHeight defaults to the
 * view's height when the animation is built.
 */
package fr.ixvator.features.gardalio.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeHeightAnimation
constructor(
    val view: View,
    durationMillis: Long,
    val toHeight: Int,
    val fromHeight: Int = view.height,
    endAnimationListener: (() -> Unit)? = null
) : Animation() {

    init {
        duration = durationMillis

        setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                endAnimationListener?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // For example, from 100 to 300 at interpolatedTime 0.25 gives 100 + 200 * 0.25 = 150 px.
        view.layoutParams.height =
            (
                fromHeight + (toHeight - fromHeight) * interpolatedTime
                ).toInt()
        // Setting layoutParams alone does not re-measure the view, so the new height would not
        // show.
        view.requestLayout()
    }
}
