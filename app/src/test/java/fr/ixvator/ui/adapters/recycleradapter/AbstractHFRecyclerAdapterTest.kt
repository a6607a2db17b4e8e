/*
 * Tests how AbstractHFRecyclerAdapter places an optional header and footer around its data rows.
 * With three items and both views set there are five positions. Position 0 is the header with view
 * type Int.MIN_VALUE, positions 1 to 3 are data rows, and position 4 is the footer with
 * Int.MIN_VALUE + 1. Dismissing the header drops it from the count and moves every other row up by
 * one.
 */
package fr.ixvator.ui.adapters.recycleradapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbstractHFRecyclerAdapterTest {

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    private class TextAdapter : AbstractHFRecyclerAdapter<String, ItemHolder>() {
        val bound = mutableListOf<String>()
        override fun onCreateDataItemViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(View(parent.context))
        /**
         * itemPosition is an index into mData, not the adapter position, which is why binding
         * positions 0 to 4 records only a, b and c.
         */
        override fun onBindDataItemViewHolder(holder: ItemHolder, itemPosition: Int) { bound += mData[itemPosition] }
        /**
         * Sets the base class's headerHasBeenDismiss flag directly, since subclasses can reach it.
         */
        fun dismissHeader() { headerHasBeenDismiss = true }
    }

    @Test
    fun `data rows sit between the header and the footer and bind their own item`() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = TextAdapter()
        adapter.setData(listOf("a", "b", "c"))
        val header = View(context)
        adapter.setHeaderView(header)
        adapter.setFooterView(View(context))

        assertEquals(5, adapter.itemCount)
        assertEquals(listOf(Int.MIN_VALUE, 2, 2, 2, Int.MIN_VALUE + 1), (0..4).map { adapter.getItemViewType(it) })
        (0..4).forEach { adapter.onBindViewHolder(ItemHolder(View(context)), it) }
        assertEquals(listOf("a", "b", "c"), adapter.bound)
        assertSame(header, adapter.onCreateViewHolder(android.widget.FrameLayout(context), Int.MIN_VALUE).itemView)

        adapter.dismissHeader()
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf(2, 2, 2, Int.MIN_VALUE + 1), (0..3).map { adapter.getItemViewType(it) })
    }
}
