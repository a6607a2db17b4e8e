/*
 * Shows a linear progress bar that animates in and out as its visibility flag changes.
 */
package fr.ixvator.features.galnemex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.LinearProgressIndicator

@Composable
fun GalneMexProgress(
    progress: Float,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // The modifier is applied to the indicator, not to the animated wrapper.
    AnimatedVisibility(visible = isVisible) {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier
        )
    }
}
