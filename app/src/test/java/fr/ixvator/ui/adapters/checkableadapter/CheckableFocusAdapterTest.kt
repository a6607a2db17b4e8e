/*
 * Checks that CheckableFocusAdapter.selectItems checks each row whose AccountFocus index matches
 * ignoring case, skips entries that match nothing as well as null entries, and that a row's view
 * tagged "text_view" shows the focus's label.
 */
package fr.ixvator.ui.adapters.checkableadapter

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.entities.AccountFocus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckableFocusAdapterTest {

    @Test
    fun checksTheRowsWhoseIndexMatchesIgnoringCase() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = CheckableFocusAdapter(
            listOf(AccountFocus("cars", "Cars"), AccountFocus("home", "Home"), AccountFocus("jobs", "Jobs")),
        )

        // HOME matches home even though its label differs, boats matches no row and null is
        // tolerated, so only row 1 ends up checked.
        adapter.selectItems(listOf(AccountFocus("HOME", "ignored"), AccountFocus("boats", "Boats"), null))

        val rows = (0 until adapter.count).map { adapter.getView(it, null, parent) }
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<CheckBox>(R.id.item_view_checkbox)!!.isChecked })
        assertEquals("Home", (rows[1].findViewWithTag<View>("text_view") as TextView).text.toString())
    }
}
