/*
 * Checks that the location suggestions adapter shows a no-result row with its text and that
 * clicking that row does not reach the item click listener.
 */
package fr.ixvator.feature.searchlocation.ui

import android.widget.FrameLayout
import fr.ixvator.core.search.LocationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuggestionsListAdapterTest {

    @Test
    fun `the no-result row shows its text and never reports a click`() {
        var clicked: LocationViewModel? = null
        val adapter = SuggestionsListAdapter(isDividerDisplayed = true).apply {
            clickListener = object : SuggestionsListAdapter.OnItemClickListener {
                override fun onItemClick(selectedLocation: LocationViewModel) {
                    clicked = selectedLocation
                }
            }
        }
        // Puts the no-result text in the row at position 0.
        adapter.setNoResultAndNotify("Aucun résultat")
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // The holder is created for the view type of position 0, as a RecyclerView would do.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The click must not reach the listener, so clicked stays null.
        holder.itemView.performClick()

        assertEquals("Aucun résultat", holder.title.text.toString())
        assertNull(clicked)
    }
}
