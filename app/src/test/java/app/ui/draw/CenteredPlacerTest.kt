/*
 * Checks CenteredPlacer, which places one child at the centre of a box of a given width and
 * height. The test fakes a Placeable that records where it is placed and a placement scope with a
 * fixed parent width. Invoking the placer with the scope runs the placement once.
 */
package app.ui.draw

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test

class CenteredPlacerTest {

    /**
     * Setting measuredSize in init gives the placer the child's width and height; placeAt only
     * records the position.
     */
    private class FakePlaceable(width: Int, height: Int) : Placeable() {
        var position: IntOffset? = null

        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = 0

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            this.position = position
        }
    }

    /**
     * A 48 px parent and a left-to-right layout keep the expected x exactly as computed.
     */
    private val scope = object : Placeable.PlacementScope() {
        override val parentWidth = 48
        override val parentLayoutDirection = LayoutDirection.Ltr
    }

    @Test
    fun aSmallChildIsCentredInTheEnlargedBoxAndHalfPixelsRoundUp() {
        val child = FakePlaceable(width = 20, height = 37)

        CenteredPlacer(48, 48, child)(scope)

        // (48 - 20) / 2 = 14; (48 - 37) / 2 = 5.5, rounded to 6.
        assertEquals(IntOffset(14, 6), child.position)
    }
}
