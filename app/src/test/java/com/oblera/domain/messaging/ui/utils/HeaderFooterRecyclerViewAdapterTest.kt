package com.oblera.domain.messaging.ui.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderFooterRecyclerViewAdapterTest {

    private data class Item(val id: String) : Diff<Item> {
        override fun areItemsTheSame(newItem: Item) = id == newItem.id
        override fun areContentsTheSame(newItem: Item) = this == newItem
    }

    private class Holder : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication()))

    private class Adapter(items: List<Item>, header: String?) :
        HeaderFooterRecyclerViewAdapter<Item, String, String, Holder, Holder, Holder>(items, header, null) {
        override fun getInternalItemViewType(position: Int) = 7
        override fun onBindItemViewHolder(holder: Holder, position: Int) = Unit
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int) = Holder()
        override fun onCreateHeaderViewHolder(parent: ViewGroup) = Holder()
        override fun onCreateFooterViewHolder(parent: ViewGroup) = Holder()
    }

    @Test
    fun `the footer comes first and the header last, and the items in between map back to the list`() {
        val adapter = Adapter(listOf(Item("a"), Item("b"), Item("c")), header = "header")
        assertEquals(4, adapter.itemCount)
        assertEquals(listOf(7, 7, 7, -1), (0..3).map { adapter.getItemViewType(it) })
        assertEquals(Item("a"), adapter.get(0))
        assertTrue(adapter.isLastElementWithoutHeaderAndFooter(2))

        adapter.setFooter("typing")
        assertEquals(5, adapter.itemCount)
        assertEquals(listOf(-2, 7, 7, 7, -1), (0..4).map { adapter.getItemViewType(it) })
        assertEquals(listOf(Item("a"), Item("c")), listOf(adapter.get(1), adapter.get(3)))
        assertTrue(adapter.isLastElementWithoutHeaderAndFooter(3))
        assertFalse(adapter.isLastElementWithoutHeaderAndFooter(2))
    }
}
