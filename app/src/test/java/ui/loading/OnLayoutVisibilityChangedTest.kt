/*
 * Tests OnLayoutVisibilityChanged, a callback given LayoutCoordinates that writes two Compose
 * states. A fake root Node stands in for the coordinates, and its bounding box is whatever bounds
 * the test gives it, so each case decides where the node sits. With density 2, a 1000 px viewport
 * and a 100 px offset, the callback stores half the node's height in dp and a visibility flag, and
 * leaves both alone for an unplaced node.
 */
package ui.loading

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class OnLayoutVisibilityChangedTest {

    /** A root node whose bounds in the root are given. */
    private class Node(override val size: IntSize, val bounds: Rect) : LayoutCoordinates {
        override val providedAlignmentLines: Set<AlignmentLine> get() = emptySet()
        override val parentLayoutCoordinates: LayoutCoordinates? get() = null
        override val parentCoordinates: LayoutCoordinates? get() = null
        override val isAttached: Boolean get() = true
        override fun windowToLocal(relativeToWindow: Offset) = relativeToWindow
        override fun localToWindow(relativeToLocal: Offset) = relativeToLocal
        override fun localToRoot(relativeToLocal: Offset) = relativeToLocal
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset) = relativeToSource
        /**
         * Returning the source's own bounds makes the given Rect the node's box in the root; the
         * other members return identities, null or empty values.
         */
        override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean) = (sourceCoordinates as Node).bounds
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    }

    @Test
    fun `a placed node records half its height and whether it ends above the viewport less the offset`() {
        val scrollOffset = mutableStateOf<Dp>(0.dp)
        val isVisible = mutableStateOf(false)
        val callback = OnLayoutVisibilityChanged(Density(2f), viewportHeight = 1000, offsetPx = 100, scrollOffset, isVisible)

        // Half of 200 px is 100 px, or 50 dp at density 2; the bottom at 850 lies within 1000 -
        // 100 = 900, so the node counts as visible.
        callback(Node(IntSize(300, 200), Rect(0f, 650f, 300f, 850f)))
        assertEquals(50.dp, scrollOffset.value)
        assertEquals(true, isVisible.value)

        // Half of 120 px is 60 px, or 30 dp; the bottom at 950 is past 900, so the node is not
        // visible.
        callback(Node(IntSize(300, 120), Rect(0f, 830f, 300f, 950f)))
        assertEquals(30.dp, scrollOffset.value)
        assertEquals(false, isVisible.value)

        // An unplaced node (zero bounds) leaves both values as they were.
        callback(Node(IntSize(300, 400), Rect.Zero))
        // Height 400 would have given 100 dp, so the unchanged 30 dp shows the update was skipped.
        assertEquals(30.dp, scrollOffset.value)
        assertEquals(false, isVisible.value)
    }
}
