/*
 * Tweens the given Animatable from its current value to the target radius over 250 ms, so a new
 * target starts from wherever the circle was.
 */
package app.location.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class RadiusAnimation(
    private val radius: Animatable<Float, AnimationVector1D>,
    private val targetRadius: Double
) {
    suspend fun run() {
        radius.animateTo(
            targetValue = targetRadius.toFloat(),
            animationSpec = tween(durationMillis = 250)
        )
    }
}
