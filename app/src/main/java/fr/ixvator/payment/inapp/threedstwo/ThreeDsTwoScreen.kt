/*
 * Draws an indeterminate circular progress indicator centred in a box whose size comes entirely
 * from the caller's modifier.
 */
package fr.ixvator.payment.inapp.threedstwo

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.CircularProgressIndicatorIndeterminate

@Composable
fun ThreeDsTwoScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // This align centres the indicator and overrides the box's top-start default.
        CircularProgressIndicatorIndeterminate(Modifier.align(Alignment.Center))
    }
}
