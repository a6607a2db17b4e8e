/*
 * Checks FractionShape, whose outline is a rectangle spanning a left and a right fraction of the
 * width over the full height.
 */
package app.ui.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class FractionShapeTest {

    private fun bounds(left: Float, right: Float) =
        (FractionShape(left, right).createOutline(Size(100f, 40f), LayoutDirection.Ltr, Density(1f)) as Outline.Rectangle).rect

    @Test
    fun `the rectangle spans the given fractions of the width over the full height`() {
        // On a 100 × 40 size, 0.25 and 0.75 give x from 25 to 75.
        assertEquals(Rect(25f, 0f, 75f, 40f), bounds(0.25f, 0.75f))
    }

    @Test
    fun `edges stay within one pixel of the far side`() {
        // Here 1.2 × 100 is held at 99 and 0 is raised to 1, so each edge stays one pixel inside
        // the width; left and right are not swapped.
        assertEquals(Rect(99f, 0f, 1f, 40f), bounds(1.2f, 0f))
    }
}
