/*
 * Renders a full-width, main-intent progress bar whose value is read from a step-progress state
 * through a StepsProgressBarValue lambda instead of being passed as a plain float.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.progressbar.ProgressbarIntent

internal class StepsProgressBarContent(
    private val stepsProgress: State<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The value lambda is remembered and keyed on the State object, so recompositions reuse
        // it, and only a different State instance creates a new one.
        Progressbar(
            remember(stepsProgress) { StepsProgressBarValue(stepsProgress) },
            Modifier.fillMaxWidth(),
            ProgressbarIntent.Main,
            false,
        )
    }
}
