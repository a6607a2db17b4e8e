/*
 * Builds the outline of a 100 by 50 bubble with 4 dp corners and an 8 dp arrow at TOP_END. It then
 * compares the outline's bounding box in left-to-right and right-to-left layouts.
 */
package fr.ixvator.libraries.compose.common.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BubbleShapeTest {

    /**
     * A density of 1 makes each dp equal one pixel, so the 8 dp arrow moves the bounds by exactly
     * 8.
     */
    private val density = Density(1f)
    private val size = Size(100f, 50f)

    private fun bounds(layoutDirection: LayoutDirection): Rect =
        bubbleShape(cornersSize = 4.dp, arrowSize = 8.dp, arrowPosition = BubbleShape.ArrowPosition.TOP_END)
            .createOutline(size, layoutDirection, density).bounds

    @Test
    fun `the arrow pokes out of its corner by the arrow size, on the other side in right to left`() {
        // Left to right: the arrow rises 8 above the top (−8) and reaches 8 past the right edge
        // (108); left and bottom stay at 0 and 50.
        assertEquals(Rect(0f, -8f, 108f, 50f), bounds(LayoutDirection.Ltr))
        // Right to left: the end is on the left, so the arrow reaches −8 there and the right edge
        // stays at 100.
        assertEquals(Rect(-8f, -8f, 100f, 50f), bounds(LayoutDirection.Rtl))
    }
}
