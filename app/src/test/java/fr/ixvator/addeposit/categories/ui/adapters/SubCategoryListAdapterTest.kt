/*
 * Runs SubCategoryListAdapter under Robolectric. After setCategory, the adapter has one row per
 * subcategory of that category, and each bound row's name view shows the subcategory label. The
 * selected subcategory is coloured orange and the others black. A click reports the category
 * together with the row's subcategory.
 */
package fr.ixvator.addeposit.categories.ui.adapters

import android.widget.FrameLayout
import fr.ixvator.addeposit.R
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubCategoryListAdapterTest {

    @Test
    fun `each row names a subcategory, highlights the selected one and reports a click with its category`() {
        val context = RuntimeEnvironment.getApplication()
        val cars = Subcategory(2, "cars", "Voitures", "c2", emptyList())
        val bikes = Subcategory(3, "bikes", "Motos", "c3", emptyList())
        val vehicles = Category("1", "vehicles", "Véhicules", listOf(cars, bikes))
        val picked = mutableListOf<Pair<Category, Subcategory>>()
        // bikes is passed as the selected subcategory, so the second row is the one expected in
        // orange.
        val adapter = SubCategoryListAdapter(context, { category, sub -> picked += category to sub }, bikes)
        adapter.setCategory(vehicles)
        val parent = FrameLayout(context)

        // A new holder is created and bound for each position, and only its name view is kept for
        // the checks.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.name
        }

        assertEquals(listOf("Voitures", "Motos"), rows.map { it.text.toString() })
        assertEquals(
            listOf(context.getColor(R.color.common_black), context.getColor(R.color.common_orange)),
            rows.map { it.currentTextColor }
        )
        rows[0].performClick()
        assertEquals(listOf(vehicles to cars), picked)
    }
}
