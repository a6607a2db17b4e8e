/*
 * Tests AbstractCheckableItemListAdapter through a minimal String subclass. The base class wraps
 * the view from getContentView in a row with a checkbox, and setContentView fills that row for
 * each position. The test clicks a checkbox and checks that the registered ItemCheckListener hears
 * the item. It then rebinds the same row to other positions, to check that the checked state
 * follows the item rather than the view.
 */
package fr.ixvator.ui.adapters.checkableadapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbstractCheckableItemListAdapterTest {

    /**
     * setContentView treats the view it receives as a ViewGroup whose first child is the TextView
     * from getContentView; this matches the checkable_content_view frame that the test reads back.
     */
    private class Names(names: List<String>) : AbstractCheckableItemListAdapter<String>(names) {
        override fun getContentView(context: Context, position: Int): View = TextView(context)
        override fun setContentView(view: View, position: Int) {
            ((view as ViewGroup).getChildAt(0) as TextView).text = getItem(position)
        }
    }

    @Test
    fun `a row shows its item beside a checkbox whose state is reported and kept for the item`() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = Names(listOf("Paris", "Lyon"))
        val events = mutableListOf<String>()
        adapter.registerListener(object : AbstractCheckableItemListAdapter.ItemCheckListener {
            override fun onItemSelected(focusItem: Any) { events += "+$focusItem" }
            override fun onItemUnselected(focusItem: Any) { events += "-$focusItem" }
        })

        val row = adapter.getView(1, null, parent)
        val checkBox = row.findViewById<CheckBox>(R.id.item_view_checkbox)!!
        val content = row.findViewById<FrameLayout>(R.id.checkable_content_view)!!
        assertEquals("Lyon", (content.getChildAt(0) as TextView).text.toString())

        // The listener receives the item itself, so "+Lyon" records the String passed to
        // onItemSelected.
        checkBox.performClick()
        assertEquals(listOf("+Lyon"), events)

        // The recycled row takes the first item's text and unchecked state, and gives the checked one back.
        adapter.getView(0, row, parent)
        assertFalse(checkBox.isChecked)
        assertEquals("Paris", (content.getChildAt(0) as TextView).text.toString())

        adapter.getView(1, row, parent)
        assertTrue(checkBox.isChecked)
    }
}
