package fr.ixvator.libraries.compose.common

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class PlainTooltipPositionProviderTest {

    private val provider = PlainTooltipPositionProvider(tooltipAnchorPadding = 8)
    private val window = IntSize(1000, 2000)

    @Test
    fun placesTheTooltipCenteredAboveTheAnchorOrBelowWhenThereIsNoRoom() {
        val above = provider.calculatePosition(
            IntRect(left = 100, top = 100, right = 300, bottom = 140), window, LayoutDirection.Ltr, IntSize(60, 40),
        )
        assertEquals(IntOffset(170, 52), above)

        val below = provider.calculatePosition(
            IntRect(left = 100, top = 30, right = 300, bottom = 70), window, LayoutDirection.Ltr, IntSize(60, 40),
        )
        assertEquals(IntOffset(170, 78), below)
    }
}
