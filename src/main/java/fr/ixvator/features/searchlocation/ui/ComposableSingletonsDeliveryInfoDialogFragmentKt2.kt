/*
 * Wraps the delivery info content in a Surface clipped to rounded corners with a 24 dp radius.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface

// Rounded surface wrapping the delivery info content.
internal object ComposableSingletonsDeliveryInfoDialogFragmentKt2 {
    /**
     * lambda1 is read when this lambda runs, not when it is created, so any later reassignment of
     * that var is picked up.
     */
    val content: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.clip(RoundedCornerShape(24.dp)),
            content = ComposableSingletonsDeliveryInfoDialogFragmentKt.lambda1,
        )
    }
}
