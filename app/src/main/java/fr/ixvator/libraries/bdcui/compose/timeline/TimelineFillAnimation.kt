/*
 * Animates the color at one index of the shared list to the timeline fill color over 100 ms with
 * fast-out-slow-in easing, suspending until it finishes; a new animateTo on the same Animatable
 * cancels it.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.PersistentList

private suspend fun animateTimelineFill(
    colors: PersistentList<Animatable<Color, AnimationVector4D>>,
    index: Int,
    timelineFillColor: Color
) {
    colors[index]
        .animateTo(
            targetValue = timelineFillColor,
            animationSpec = tween(
                durationMillis = 100,
                easing = FastOutSlowInEasing
            )
        )
}
