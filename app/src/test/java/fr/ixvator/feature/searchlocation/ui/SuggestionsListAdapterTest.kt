package fr.ixvator.feature.searchlocation.ui

import android.view.View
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
        adapter.setNoResultAndNotify("Aucun résultat")
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()

        assertEquals("Aucun résultat", holder.title.text.toString())
        assertNull(clicked)
    }

    @Test
    fun `a clicked suggestion is reported and only the rows before the last get a divider`() {
        val clicked = mutableListOf<LocationViewModel>()
        val adapter = SuggestionsListAdapter(isDividerDisplayed = true).apply {
            clickListener = object : SuggestionsListAdapter.OnItemClickListener {
                override fun onItemClick(selectedLocation: LocationViewModel) {
                    clicked += selectedLocation
                }
            }
        }
        val paris = LocationViewModel(LocationViewModel.CITY, "Paris", zipCode = "75000")
        val lyon = LocationViewModel(LocationViewModel.CITY, "Lyon", zipCode = "69000")
        adapter.setNoResultAndNotify("Aucun résultat")
        adapter.setSuggestionsAndNotify(listOf(paris, lyon))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val holders = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }
        holders[1].itemView.performClick()

        assertEquals(listOf("Paris", "Lyon"), holders.map { it.title.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), holders.map { it.divider?.visibility })
        assertEquals(listOf(lyon), clicked)
    }
}
