/*
 * Shows step progress as a full-width, 6 dp tall linear bar filled to the current step divided by
 * the total step count.
 */
package fr.ixvator.libraries.vehicledesign.ui.stepbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.progress.LinearProgressIndicator

@Composable
fun VehicleStepBar(
    modifier: Modifier = Modifier,
    currentProgress: Int = 1,
    maxProgress: Int = 5
) {
    // Converting to Float first keeps integer division from truncating the fraction to 0; the
    // defaults 1 of 5 give 0.2.
    val progress = currentProgress.toFloat() / maxProgress
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .fillMaxWidth()
            .height(6.dp)
    )
}
