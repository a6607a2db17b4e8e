/*
 * Checks DateAdapter. In the closed view the first date is grey and the others black, while the
 * drop-down lists every date.
 */
package fr.ixvator.ui.adapters

import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateAdapterTest {

    @Test
    fun `the first date is a grey prompt in the closed spinner and every date is listed in the drop-down`() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = DateAdapter(context, arrayOf("Année", "2024", "2023"))

        // getView returns a bare TextView for each position.
        val closed = (0..1).map { adapter.getView(it, null, parent) as TextView }
        assertEquals(listOf("Année", "2024"), closed.map { it.text.toString() })
        assertEquals(listOf(context.getColor(R.color.lbc_hint_grey), context.getColor(R.color.lbc_black)), closed.map { it.currentTextColor })

        // The drop-down row holds its text in cell_text. Reused as convertView for position 1, it
        // comes back as a TextView showing the other date.
        val row = adapter.getDropDownView(2, null, parent)
        assertEquals("2023", row.findViewById<TextView>(R.id.cell_text)!!.text.toString())
        assertEquals("2024", (adapter.getDropDownView(1, row, parent) as TextView).text.toString())
    }
}
