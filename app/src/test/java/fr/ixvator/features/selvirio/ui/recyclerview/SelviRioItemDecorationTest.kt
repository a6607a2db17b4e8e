/*
 * Checks the horizontal offsets that the similar ads decoration gives each item, in a two-column
 * grid and in a single-column list. A helper lays out a real RecyclerView of three plain items at
 * a fixed size, then asks the decoration for each child's offsets. The spacing is read from the
 * same dimension resource the decoration receives, so the expected values follow that resource.
 */
package fr.ixvator.features.selvirio.ui.recyclerview

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelviRioItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Taken from the fr.ixvator R class. The decoration receives this id and reads the size
     * itself.
     */
    private val spacingRes = fr.ixvator.R.dimen.ad_view_criteria_element_margin
    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    /**
     * Returns one Rect per child that is laid out, in child order.
     */
    private fun offsetsOfLaidOutChildren(layoutManager: RecyclerView.LayoutManager): List<Rect> {
        val recyclerView = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
            // Measure and layout make the RecyclerView attach its children. Without them
            // childCount is 0 and the helper returns an empty list.
            measure(
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            )
            layout(0, 0, 600, 600)
        }
        // Built after layout. getItemOffsets receives each child view and a fresh State.
        val decoration = SelviRioItemDecoration(context, spacingRes)
        return (0 until recyclerView.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, recyclerView.getChildAt(index), recyclerView, RecyclerView.State()) }
        }
    }

    @Test
    fun `only the outer edges of a two column grid get the side spacing`() {
        val offsets = offsetsOfLaidOutChildren(GridLayoutManager(context, 2))

        // Positions 0 and 2 sit in the left column and get the spacing on their left; position 1
        // sits in the right column and gets it on its right. Top and bottom stay 0.
        assertEquals(
            listOf(Rect(spacing, 0, 0, 0), Rect(0, 0, spacing, 0), Rect(spacing, 0, 0, 0)),
            offsets,
        )
    }

    @Test
    fun `a single column list gets the spacing on both sides`() {
        val offsets = offsetsOfLaidOutChildren(LinearLayoutManager(context))

        // With one column, every item is both the first and the last in its row.
        assertEquals(List(3) { Rect(spacing, 0, spacing, 0) }, offsets)
    }
}
