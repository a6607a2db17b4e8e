/*
 * Exposes a float state as a no-argument lambda that returns the state's current value at each
 * call.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.State

internal class StepsProgressBarValue(
    private val stepsProgress: State<Float>
) : () -> Float {
    override fun invoke(): Float = stepsProgress.value
}
