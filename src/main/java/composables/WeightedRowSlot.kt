/*
 * Lays out up to two optional action slots, as a row or a column depending on the current window
 * size class, inside padding built from the given PaddingValues.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.StringResources

@Composable
fun WeightedRowSlot(
    modifier: PaddingValues,
    startContent: (@Composable (Modifier) -> Unit)?,
    endContent: (@Composable (Modifier) -> Unit)?,
) {
    // Padding adds up from the outside in: 24dp horizontal, then the passed values, then 16dp
    // vertical. A passed bottom value of 48dp therefore leaves 64dp below the slots.
    val slotsModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp)
        .padding(modifier)
        .padding(vertical = 16.dp)
    // Wide windows place the slots side by side, narrow ones stack them in reverse order.
    if (StringResources.currentWindowInfo().sizeClass.isWidthAtLeast(600)) {
        Row(
            modifier = slotsModifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // When both slots are present, each takes weight 1f and they split the width left
            // after the 16dp gap equally. A lone slot fills the whole width.
            val slotModifier = if (startContent != null && endContent != null) {
                Modifier.weight(1f)
            } else {
                Modifier.fillMaxWidth()
            }
            startContent?.invoke(slotModifier)
            endContent?.invoke(slotModifier)
        }
    } else {
        Column(
            modifier = slotsModifier,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
        ) {
            // Column items are pushed to the bottom with 16dp gaps, and each slot spans the full
            // width.
            val slotModifier = Modifier.fillMaxWidth()
            endContent?.invoke(slotModifier)
            startContent?.invoke(slotModifier)
        }
    }
}
