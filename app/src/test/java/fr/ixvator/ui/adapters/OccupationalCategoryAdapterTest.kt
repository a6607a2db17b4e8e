/*
 * Runs OccupationalCategoryAdapter under Robolectric with two categories, the first of which acts
 * as the spinner's hint. The first test reads closed views through android.R.id.text1 and a
 * drop-down row through R.id.label, then checks the labels and that only position 0 takes the hint
 * colour. The second test feeds the hint's view back in as convertView for position 1, to check
 * that the colour is reset for another category.
 */
package fr.ixvator.ui.adapters

import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.entities.AccountOccupationalCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OccupationalCategoryAdapterTest {

    @Test
    fun drawsTheFirstCategoryAsAHintAndListsEveryLabel() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = OccupationalCategoryAdapter(
            context,
            R.layout.item_register_spinner,
            listOf(AccountOccupationalCategory("0", "Profession"), AccountOccupationalCategory("1", "Artisan")),
        )

        // Both closed views are built without a convertView, so each one is inflated fresh.
        val closed = (0..1).map { adapter.getView(it, null, parent).findViewById<TextView>(android.R.id.text1)!! }
        assertEquals(listOf("Profession", "Artisan"), closed.map { it.text.toString() })
        assertEquals(context.getColor(R.color.hints_color), closed[0].currentTextColor)
        assertNotEquals(context.getColor(R.color.hints_color), closed[1].currentTextColor)

        val row = adapter.getDropDownView(1, null, parent).findViewById<TextView>(R.id.label)!!
        assertEquals("Artisan", row.text.toString())
    }

    @Test
    fun aRecycledHintViewIsNotLeftInTheHintColorForAnotherCategory() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = OccupationalCategoryAdapter(
            context,
            R.layout.item_register_spinner,
            listOf(AccountOccupationalCategory("0", "Profession"), AccountOccupationalCategory("1", "Artisan")),
        )

        // Passing position 0's view as convertView for position 1 reproduces a spinner that reuses
        // the hint's view.
        val recycled = adapter.getView(1, adapter.getView(0, null, parent), parent)

        assertNotEquals(context.getColor(R.color.hints_color), recycled.findViewById<TextView>(android.R.id.text1)!!.currentTextColor)
    }
}
