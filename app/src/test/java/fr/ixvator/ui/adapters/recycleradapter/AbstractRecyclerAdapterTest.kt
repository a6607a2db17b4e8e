/*
 * Checks which RecyclerView notifications AbstractRecyclerAdapter sends. setData reports a full
 * change, addDataAndNotify reports an insert that starts after the existing rows, and
 * setData(null) empties the list.
 */
package fr.ixvator.ui.adapters.recycleradapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AbstractRecyclerAdapterTest {

    private class Adapter : AbstractRecyclerAdapter<String>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = throw UnsupportedOperationException()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun addedRowsAreAnnouncedAfterTheExistingOnesAndNullDataEmptiesTheList() {
        val adapter = Adapter()
        val changes = mutableListOf<String>()
        // Records each observer callback as text, so their order and ranges can be compared in one
        // assertion.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes += "all" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "insert $positionStart+$itemCount" }
        })

        adapter.setData(listOf("a", "b"))
        // Two items already exist, so the three new ones are announced as inserted from position
        // 2.
        adapter.addDataAndNotify(listOf("c", "d", "e"))
        assertEquals(5, adapter.itemCount)

        adapter.setData(null)
        assertTrue(adapter.isEmpty)
        assertEquals(listOf("all", "insert 2+3", "all"), changes)
    }
}
