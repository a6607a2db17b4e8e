/*
 * Checks IndexLabelPairAdapter, which puts a header at position 0 before its pairs. Positions map
 * to pairs, indexes map back to positions, and item ids come from indexes read as numbers.
 */
package fr.ixvator.ui.adapters

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import fr.ixvator.repositories.references.entities.IndexLabelPair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IndexLabelPairAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun adapter() = IndexLabelPairAdapter(
        "Choose",
        arrayOf(IndexLabelPair("10", "Ten"), IndexLabelPair("x", "Letter"), IndexLabelPair("30", "Thirty")),
        context,
    )

    @Test
    fun mapsAdapterPositionsToPairsBehindTheHeader() {
        val adapter = adapter()

        // Three pairs plus the header give a count of 4, and getItem(0) is null.
        assertEquals(4, adapter.count)
        assertNull(adapter.getItem(0))
        assertEquals("Thirty", adapter.getItem(3).label)
        // Index "30" is at position 3 because of the header, and an unknown index gives -1.
        assertEquals(3, adapter.getPositionByIndex("30"))
        assertEquals(-1, adapter.getPositionByIndex("99"))
        assertEquals("10", adapter.getItemIndex(1))
        // The header and an out-of-range position both give a null index rather than throwing.
        assertNull(adapter.getItemIndex(0))
        assertNull(adapter.getItemIndex(4))
        // Index "10" gives id 10. The non-numeric "x" and the header both give -1.
        assertEquals(10L, adapter.getItemId(1))
        assertEquals(-1L, adapter.getItemId(2))
        assertEquals(-1L, adapter.getItemId(0))
    }

    @Test
    fun showsTheHeaderAndLabelsAndTurnsThemRedOnError() {
        val adapter = adapter()
        val parent = FrameLayout(context)

        assertEquals("Choose", (adapter.getView(0, null, parent) as TextView).text.toString())
        val row = adapter.getView(1, null, parent) as TextView
        assertEquals("Ten", row.text.toString())
        // Before setError the row is not red. After it, the reused row turns red.
        assertEquals(false, row.currentTextColor == Color.RED)

        adapter.setError()
        assertEquals(Color.RED, (adapter.getView(1, row, parent) as TextView).currentTextColor)
    }
}
