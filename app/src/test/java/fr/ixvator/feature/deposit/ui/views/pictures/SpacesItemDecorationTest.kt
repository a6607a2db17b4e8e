/*
 * Lays out a horizontal RecyclerView of fixed 100-pixel children with SpacesItemDecoration(4). It
 * then reads each child's left and right decoration widths from the layout manager. Edges between
 * items get the space once, and the two outer ends of the row get it twice.
 */
package fr.ixvator.feature.deposit.ui.views.pictures

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpacesItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun offsetsOfRowOf(count: Int): List<Pair<Int, Int>> {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            addItemDecoration(SpacesItemDecoration(4))
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = count
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
            // An exact 1000 by 100 pixel measure fits ten 100-pixel items, so every item of the
            // tested rows becomes a child. Without measure and layout, childCount would be zero.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 100)
        }
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .map { layoutManager.getLeftDecorationWidth(it) to layoutManager.getRightDecorationWidth(it) }
    }

    @Test
    fun `pictures are spaced evenly with a double margin at both ends of the row`() {
        // With three items, the 8s are the doubled space on the first item's left and the last
        // item's right. A single item is both first and last, so it gets 8 on each side.
        assertEquals(listOf(8 to 4, 4 to 4, 4 to 8), offsetsOfRowOf(3))
        assertEquals(listOf(8 to 8), offsetsOfRowOf(1))
    }
}
