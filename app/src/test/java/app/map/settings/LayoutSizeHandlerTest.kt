/*
 * Checks that LayoutSizeHandler turns a node's bottom edge within its parent into a
 * MapTopPaddingMeasured event in dp. FakeCoordinates supplies only what that needs: a size, a
 * parent, and a vertical offset that the parent reports through localPositionOf. Its other members
 * return identity offsets or empty values.
 */
package app.map.settings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.mapsearch.MapLayoutEvent
import app.mapsearch.MapSearchAction
import app.mapsearch.MapTopPaddingMeasured
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutSizeHandlerTest {

    /** A node of the given size whose parent places it at offsetY. */
    private class FakeCoordinates(
        override val size: IntSize,
        private val parent: LayoutCoordinates? = null,
        private val offsetY: Float = 0f,
    ) : LayoutCoordinates {
        override val providedAlignmentLines: Set<AlignmentLine> = emptySet()
        override val parentLayoutCoordinates: LayoutCoordinates? get() = parent
        override val parentCoordinates: LayoutCoordinates? get() = parent
        override val isAttached = true
        override fun windowToLocal(relativeToWindow: Offset) = relativeToWindow
        override fun localToWindow(relativeToLocal: Offset) = relativeToLocal
        override fun localToRoot(relativeToLocal: Offset) = relativeToLocal
        /**
         * Adds the source node's own offsetY, so a parent asked where its child lies reports 40 px
         * down. The cast requires every source to be a FakeCoordinates.
         */
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset) =
            relativeToSource + Offset(0f, (sourceCoordinates as FakeCoordinates).offsetY)
        override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean) = Rect.Zero
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theMapTopPaddingIsTheBottomEdgeOfTheNodeInItsParentInDp() {
        // The screen hands in the view model's layout-event handler under its erased Function1 type.
        val events = mutableListOf<MapLayoutEvent>()
        val onLayoutEvent: (MapLayoutEvent) -> Unit = { events += it }
        // The lambda puts whatever it receives into a list of MapLayoutEvent, so the handler must
        // send only MapLayoutEvent values through it.
        val handler = LayoutSizeHandler(onLayoutEvent as (MapSearchAction) -> Unit, Density(2f))
        val parent = FakeCoordinates(IntSize(500, 1000))

        // 40px offset plus 100px height at density 2.
        handler(FakeCoordinates(IntSize(300, 100), parent, offsetY = 40f))

        // 140 px at density 2 is 70 dp.
        assertEquals(listOf<MapLayoutEvent>(MapTopPaddingMeasured(70f)), events)
    }
}
