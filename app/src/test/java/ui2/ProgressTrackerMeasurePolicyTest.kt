package ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressTrackerMeasurePolicyTest {

    private class FakePlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = 0

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) = Unit
    }

    /** Takes its own size, kept inside the constraints it gets; records those constraints. */
    private class FakeMeasurable(private val width: Int = 0, private val height: Int = 0) : Measurable {
        var constraints: Constraints? = null
        override val parentData: Any? = null
        override fun measure(constraints: Constraints): Placeable {
            this.constraints = constraints
            return FakePlaceable(constraints.constrainWidth(width), constraints.constrainHeight(height))
        }

        override fun minIntrinsicWidth(height: Int) = 0
        override fun maxIntrinsicWidth(height: Int) = 0
        override fun minIntrinsicHeight(width: Int) = 0
        override fun maxIntrinsicHeight(width: Int) = 0
    }

    private val scope = object : MeasureScope {
        override val density = 1f
        override val fontScale = 1f
        override val layoutDirection = LayoutDirection.Ltr
    }

    @Test
    fun horizontalTrackerSharesTheWidthAmongStepsAndStacksLabelsUnderIndicators() {
        val connectors = List(2) { FakeMeasurable() }
        val labels = List(3) { FakeMeasurable(height = 20) }
        val indicators = List(3) { FakeMeasurable() }
        val policy = ProgressTrackerMeasurePolicy(Orientation.Horizontal, 8.dp, 24.dp)

        val result = with(policy) {
            scope.measure(listOf(connectors, labels, indicators), Constraints(maxWidth = 360, maxHeight = 1000))
        }

        // 360px over 3 steps: 120px segments; connector = 120 - (8 + 24).
        assertEquals(360, result.width)
        assertEquals(24 + 20 + 8, result.height)
        assertEquals(120, labels[0].constraints!!.maxWidth)
        assertEquals(88, connectors[0].constraints!!.minWidth)
        assertEquals(Constraints.fixed(24, 24), indicators[2].constraints)
    }

    @Test
    fun verticalTrackerPutsLabelsBesideIndicatorsOneRowPerStep() {
        val connectors = List(1) { FakeMeasurable() }
        val labels = List(2) { FakeMeasurable(width = 100, height = 50) }
        val indicators = List(2) { FakeMeasurable() }
        val policy = ProgressTrackerMeasurePolicy(Orientation.Vertical, 8.dp, 24.dp)

        val result = with(policy) {
            scope.measure(listOf(connectors, labels, indicators), Constraints(maxWidth = 300, maxHeight = 1000))
        }

        // Labels get the width left after indicator and spacing; rows are the taller of label and indicator.
        assertEquals(300 - 32, labels[0].constraints!!.maxWidth)
        assertEquals(32, labels[0].constraints!!.minHeight)
        assertEquals(24 + 8 + 100, result.width)
        assertEquals(2 * (8 + 50), result.height)
    }
}
