/*
 * Builds suspend lambdas with a CoroutineScope receiver, each doing its work only when run. These
 * are an elevation animation, a frame loop that drives an infinite transition, and a repeating
 * auto-scroll. The frame loop stops once its scope is no longer active, while the scroll loop runs
 * until its coroutine is cancelled.
 */
package ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import theme.Elevations
import theme.animateElevation

/**
 * Animates [animatable] to [target], starting from the interaction that matches its current target.
 */
internal fun elevationAnimation(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    interaction: Interaction?,
): suspend CoroutineScope.() -> Unit = {
    val lastInteraction = when (animatable.targetValue) {
        // The previous interaction is rebuilt from the elevation currently targeted and passed to
        // animateElevation alongside the new interaction. Any other target yields null.
        Elevations.pressed -> PressInteraction.Press(Offset.Zero)
        Elevations.hovered -> HoverInteraction.Enter()
        else -> null
    }
    animatable.animateElevation(target, lastInteraction, interaction)
}

/**
 * Advances [transition] on every frame while the scope is active.
 */
internal fun frameLoop(transition: InfiniteTransition): suspend CoroutineScope.() -> Unit = {
    val durationScale = coroutineContext.durationScale
    while (isActive) {
        // The duration scale read before the loop is used for every frame, so a change to it while
        // looping is not picked up.
        withFrameNanos { frameTimeNanos -> transition.onFrame(frameTimeNanos, durationScale) }
    }
}

/**
 * If [shouldScroll] returns true, keeps scrolling [scrollableState] by [distance] without end,
 * blocking user input while doing so.
 */
internal fun autoScroll(
    shouldScroll: () -> Boolean,
    scrollableState: ScrollableState,
    distance: Float,
): suspend CoroutineScope.() -> Unit = {
    if (shouldScroll()) {
        // shouldScroll is checked only once. After that, the loop stops only when its coroutine is
        // cancelled.
        while (true) {
            val animationSpec = tween<Float>(durationMillis = 500, easing = LinearEasing)
            // Reset for each pass, because every pass animates afresh from 0 to distance over
            // 500ms.
            var previousValue = 0f
            scrollableState.scroll(MutatePriority.PreventUserInput) {
                // scrollBy returns the distance actually consumed, so previousValue tracks
                // consumed scroll. For example, going from 20 to 30, a request of 10 that consumes
                // only 4 leaves previousValue at 24, and the next frame also asks for the
                // remainder.
                animate(0f, distance, animationSpec = animationSpec) { value, _ ->
                    previousValue += scrollBy(value - previousValue)
                }
            }
        }
    }
}
