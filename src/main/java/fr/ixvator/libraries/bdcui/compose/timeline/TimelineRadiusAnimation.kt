/*
 * Animates one step's radius from its current value to stepCircleRadius over 400 ms, overshooting
 * to 1.5 times that radius at 200 ms.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import kotlinx.collections.immutable.PersistentList

private suspend fun animateTimelineRadius(
    radius: PersistentList<Animatable<Float, AnimationVector1D>>,
    index: Int,
    timelineState: TimelineState
) {
    radius[index]
        .animateTo(
            timelineState.stepCircleRadius,
            animationSpec = keyframes {
                durationMillis = 400
                // The easing set here applies from 200 ms to the end; e.g. radius 8 peaks at 12,
                // then eases back to 8.
                timelineState.stepCircleRadius * 1.5f at 200 with FastOutLinearInEasing
            }
        )
}
