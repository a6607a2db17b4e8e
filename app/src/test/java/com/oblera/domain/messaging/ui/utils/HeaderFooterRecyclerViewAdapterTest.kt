/*
 * Tests how the header-and-footer adapter maps positions. When a footer is set it takes position
 * 0, the items follow, and the header comes last. The test reads counts, view types and items by
 * position without creating any view. It uses a minimal Item with id-based diffing and a subclass
 * that reports a single item view type.
 */
package com.oblera.domain.messaging.ui.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class HeaderFooterRecyclerViewAdapterTest {

    private data class Item(val id: String) : Diff<Item> {
        override fun areItemsTheSame(newItem: Item) = id == newItem.id
        override fun areContentsTheSame(newItem: Item) = this == newItem
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    // The smallest subclass: one item view type, no views are created here.
    private class Adapter(items: List<Item>, header: String?) :
        HeaderFooterRecyclerViewAdapter<Item, String, String, Holder, Holder, Holder>(items, header, null) {
        /**
         * Exposes the adapter's position lookup, so the test can check which item sits at each
         * position.
         */
        fun item(position: Int): Item? = get(position)
        override fun getInternalItemViewType(position: Int) = 7
        override fun onBindItemViewHolder(holder: Holder, position: Int) = Unit
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) = error("unused")
        override fun onCreateHeaderViewHolder(parent: ViewGroup) = error("unused")
        override fun onCreateFooterViewHolder(parent: ViewGroup) = error("unused")
    }

    @Test
    fun putsTheFooterFirstAndTheHeaderLastAroundTheItems() {
        val items = listOf(Item("a"), Item("b"), Item("c"))
        val adapter = Adapter(items, "header")

        assertEquals(4, adapter.itemCount)
        // Items report the subclass's type 7, and the header at the last position reports -1.
        assertEquals(listOf(7, 7, 7, -1), (0..3).map { adapter.getItemViewType(it) })
        assertEquals(items, (0..2).map { adapter.item(it) })
        // Without a footer, the third item at position 2 is the last element.
        assertEquals(true, adapter.isLastElementWithoutHeaderAndFooter(2))

        adapter.setFooter("typing")

        assertEquals(5, adapter.itemCount)
        // After setFooter, the footer at position 0 reports -2 and every item shifts by one. So
        // the count grows from 4 to 5 and the items are read at 1..3.
        assertEquals(listOf(-2, 7, 7, 7, -1), (0..4).map { adapter.getItemViewType(it) })
        assertEquals(items, (1..3).map { adapter.item(it) })
        // With the footer in place the last item sits at 3, so position 2 no longer counts as the
        // last element.
        assertEquals(listOf(false, true), listOf(2, 3).map { adapter.isLastElementWithoutHeaderAndFooter(it) })
    }
}
