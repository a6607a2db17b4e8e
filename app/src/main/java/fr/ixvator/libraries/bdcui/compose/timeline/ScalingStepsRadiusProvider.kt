/*
 * Gives one step a lazy radius source: each call reads the live value of the Animatable at its
 * fixed index in the shared list.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.collections.immutable.ImmutableList

private class ScalingStepsRadiusProvider(
    private val radius: ImmutableList<Animatable<Float, AnimationVector1D>>,
    private val index: Int
) : () -> Float {
    override fun invoke(): Float = radius[index].value
}
