/*
 * Checks that LoaderRecyclerAdapter adds a footer loader row after its data and tells when
 * scrolling is close enough to the end to load more. TextAdapter is a minimal subclass whose item
 * holders wrap empty views.
 */
package fr.ixvator.common.ui.recyclerviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoaderRecyclerAdapterTest {

    private class TextAdapter(data: List<String>) : LoaderRecyclerAdapter(data) {
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int) = Unit
        override fun onCreateItemViewHolder(viewGroup: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(viewGroup.context)) {}
    }

    @Test
    fun `the loader is one extra row after the data and asks for more within two rows of the end`() {
        val adapter = TextAdapter(listOf("a", "b", "c"))
        // Before addLoader is called, the check is false even with the last row visible.
        assertFalse(adapter.loaderIsBeginScrolled(totalItemCount = 4, lastVisibleItem = 3))

        adapter.addLoader()

        assertEquals(4, adapter.itemCount)
        // Position 2 is the last data row and position 3 is the footer.
        assertEquals(listOf(LoaderRecyclerAdapter.VIEW_TYPE_ITEM, LoaderRecyclerAdapter.VIEW_TYPE_FOOTER),
            listOf(2, 3).map { adapter.getItemViewType(it) })
        // With four items, a last visible row of 2 is within two rows of the end and counts; 1 is
        // three rows away and does not.
        assertTrue(adapter.loaderIsBeginScrolled(totalItemCount = 4, lastVisibleItem = 2))
        assertFalse(adapter.loaderIsBeginScrolled(totalItemCount = 4, lastVisibleItem = 1))

        adapter.removeLoader()
        assertEquals(3, adapter.itemCount)
    }
}
