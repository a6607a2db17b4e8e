/*
 * Suspending block that moves an elevation Animatable to a target Dp, in one of two modes set by
 * the public constructor that built it. Both modes snap when animated is false. Otherwise they
 * infer the interaction whose level equals the current target and hand it, together with the new
 * interaction, to an animation helper. Kind 0 uses ElevationLevels and animateElevation, and does
 * nothing when the target already matches. Kind 1 uses ElevationValues, also recognises the
 * dragged level, and calls animateElevationChange.
 */
package app.chat

import app.compose.animation.Animatable
import app.compose.elevation.ElevationValues
import app.compose.interaction.DragInteraction
import app.compose.interaction.FocusInteraction
import app.compose.interaction.HoverInteraction
import app.compose.interaction.Interaction
import app.compose.interaction.PressInteraction
import app.compose.material.animateElevation
import app.compose.runtime.ObservableState
import app.compose.surface.animateElevationChange
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Dp

class FloatAnimationSuspend private constructor(
    val kind: Int,
    val animatable: Animatable,
    val target: Float,
    val animated: Boolean,
    val levels: Any?,
    val interaction: Interaction?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        animatable: Animatable,
        target: Float,
        animated: Boolean,
        levels: ElevationLevels,
        interaction: Interaction?
    ) : this(0, animatable, target, animated, levels, interaction)

    /**
     * Parameters come in a different order from the kind 0 constructor but land in the same
     * fields.
     */
    constructor(
        animated: Boolean,
        animatable: Animatable,
        levels: ElevationValues,
        target: Float,
        interaction: Interaction?
    ) : this(1, animatable, target, animated, levels, interaction)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val elevation = levels as ElevationLevels
                // Reads the animatable's current target as a Dp value; if it already equals
                // target, nothing is snapped or animated.
                val current = ((animatable.targetState as ObservableState).value as Dp).value
                if (!Dp.areEqual(current, target)) {
                    if (!animated) {
                        animatable.snapTo(Dp(target))
                    } else {
                        val incoming = ((animatable.targetState as ObservableState).value as Dp).value
                        // The interaction matching the elevation being left
                        val previous: Interaction? = if (Dp.areEqual(incoming, elevation.pressed)) PressInteraction(0L)
                            else if (Dp.areEqual(incoming, elevation.hovered)) HoverInteraction()
                            else if (Dp.areEqual(incoming, elevation.focused)) FocusInteraction() else null
                        animateElevation(animatable, target, previous, interaction)
                    }
                }
            }
            else -> {
                val elevation = levels as ElevationValues
                if (animated) {
                    val incoming = ((animatable.targetState as ObservableState).value as Dp).value
                    // Checks run in the order pressed, hovered, focused, dragged, so when two
                    // levels share a value the earlier one wins; a target matching none gives
                    // null.
                    val previous: Interaction? = if (Dp.areEqual(incoming, elevation.pressed)) PressInteraction(0L)
                        else if (Dp.areEqual(incoming, elevation.hovered)) HoverInteraction()
                        else if (Dp.areEqual(incoming, elevation.focused)) FocusInteraction()
                        else if (Dp.areEqual(incoming, elevation.dragged)) DragInteraction(0) else null
                    animateElevationChange(animatable, target, previous, interaction)
                } else {
                    animatable.snapTo(Dp(target))
                }
            }
        }
    }
}
