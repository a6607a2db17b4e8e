/*
 * Gives one step a lazy color source: each call returns the current value of the Animatable at its
 * fixed index in the shared list.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

private class ScalingStepsColorProvider(
    private val colors: ImmutableList<Animatable<Color, AnimationVector4D>>,
    private val index: Int
) : () -> Color {
    override fun invoke(): Color = colors[index].value
}
