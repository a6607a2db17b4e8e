/*
 * Animates one timeline step's color toward a target color, gated by where the shared animation
 * state currently is. The animation runs either instantly or over a short eased tween.
 */
package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState

private class TimelineScrollJob(
    private val animationState: TimelineStepAnimationState,
    private val stepIndex: Int,
    private val stepColors: ImmutableList<Animatable<Color, AnimationVector4D>>,
    private val targetColor: Color
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val position = animationState.position) {
            is ToTargetStep -> {
                // While moving to a target step, only steps before it animate; target 3 animates
                // steps 0 to 2.
                if (stepIndex >= position.targetStepIndex) return
            }

            SpacingEnd -> Unit
            // SpacingStart animates no step, while SpacingEnd lets every step animate.
            SpacingStart -> return
        }
        stepColors[stepIndex].animateTo(
            targetValue = targetColor,
            animationSpec = if (animationState.hasNoDelay()) snap() else tween(
                durationMillis = 100,
                easing = FastOutSlowInEasing
            )
        )
    }
}
