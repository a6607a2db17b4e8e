/*
 * Draws a blank gap of fixed height as a lazy list item, with the height set when the item is
 * built.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * bottomPaddingValue alone sets the gap, so passing 24.dp gives 24 dp of space.
 */
internal class BodyContentSpacerItem(
    private val bottomPaddingValue: Dp,
) {

    @Composable
    operator fun invoke(item: LazyItemScope): Unit = Spacer(modifier = Modifier.height(bottomPaddingValue))
}
