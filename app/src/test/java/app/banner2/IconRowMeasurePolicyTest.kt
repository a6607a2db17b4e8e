/*
 * Measures a label placed between a leading and a trailing icon with IconRowMeasurePolicy, using
 * fake children that record the constraints they receive and where they are placed. The list
 * passes the children as label, trailing, leading, which is not the order of their roles, so the
 * policy has to tell them apart by layout id. The test checks three things: the label may use only
 * the width left after both icons, the row wraps its children, and each icon is centred vertically
 * on the row height.
 */
package app.banner2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import org.junit.Assert.assertEquals
import org.junit.Test

class IconRowMeasurePolicyTest {

    /**
     * The size is fixed at construction, and placeAt only stores the offset so the test can read
     * where the policy put the child.
     */
    private class FakePlaceable(width: Int, height: Int) : Placeable() {
        var position: IntOffset? = null

        init {
            // Setting measuredSize is what gives this placeable the width and height the policy
            // reads.
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = 0

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
            this.position = position
        }
    }

    /** Takes its own size, kept inside the constraints it gets; records those constraints. */
    private class FakeMeasurable(id: String, private val width: Int, private val height: Int) : Measurable {
        var constraints: Constraints? = null
        var placeable: FakePlaceable? = null
        /**
         * This layoutId is the only thing that tells the policy which role the child plays.
         */
        override val parentData: Any = object : LayoutIdParentData {
            override val layoutId: Any = id
        }

        override fun measure(constraints: Constraints): Placeable {
            this.constraints = constraints
            // The wished size is clamped into the given bounds, so the recorded placeable reflects
            // any limit the policy imposed.
            return FakePlaceable(constraints.constrainWidth(width), constraints.constrainHeight(height)).also { placeable = it }
        }

        override fun minIntrinsicWidth(height: Int) = 0
        override fun maxIntrinsicWidth(height: Int) = 0
        override fun minIntrinsicHeight(width: Int) = 0
        override fun maxIntrinsicHeight(width: Int) = 0
    }

    /**
     * A density and font scale of 1 make any dp-to-pixel conversion in the policy map one to one.
     */
    private val scope = object : MeasureScope {
        override val density = 1f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    @Test
    fun theLabelGetsTheWidthLeftByTheIconsAndTheIconsAreCentredAroundIt() {
        val label = FakeMeasurable("label", 100, 40)
        val leading = FakeMeasurable("leadingIcon", 24, 24)
        val trailing = FakeMeasurable("trailingIcon", 16, 16)

        val result = with(IconRowMeasurePolicy) {
            scope.measure(listOf(label, trailing, leading), Constraints(maxWidth = 300, maxHeight = 500))
        }
        result.placeChildren()

        // The label may use only the width left after both icons: 300 - 24 - 16 = 260.
        assertEquals(300 - 24 - 16, label.constraints!!.maxWidth)
        // The row takes the sum of its children, 24 + 100 + 16 = 140, not the 300 it was offered.
        assertEquals(24 + 100 + 16, result.width)
        // The row height equals the label's 40, the tallest of the three children.
        assertEquals(40, result.height)
        // The leading icon is centred vertically: (40 - 24) / 2 = 8.
        assertEquals(IntOffset(0, 8), leading.placeable!!.position)
        assertEquals(IntOffset(24, 0), label.placeable!!.position)
        // The trailing icon starts after 24 + 100 = 124 and is centred at (40 - 16) / 2 = 12.
        assertEquals(IntOffset(124, 12), trailing.placeable!!.position)
    }
}
