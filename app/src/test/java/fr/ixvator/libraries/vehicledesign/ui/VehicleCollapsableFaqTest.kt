/*
 * Checks that a second populate call on the FAQ view replaces both the subject and the earlier
 * text. Each new block, shown as its own child of the faqText layout, must run only its own click
 * action.
 */
package fr.ixvator.libraries.vehicledesign.ui

import android.widget.LinearLayout
import android.widget.TextView
import fr.ixvator.libraries.vehicledesign.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VehicleCollapsableFaqTest {

    @Test
    fun `new content replaces the old blocks, and each block answers its own click`() {
        val faq = VehicleCollapsableFaq(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<String>()

        // Filling the view with other content first shows that the list call clears it instead of
        // appending to it.
        faq.populate("Old", "Old text")
        // Each pair holds a block's text and the action its click runs.
        faq.populate("Warranty", listOf<Pair<CharSequence?, () -> Unit>>("Covered parts" to { clicked += "parts" }, "Duration" to { clicked += "duration" }))
        val blocks = faq.findViewById<LinearLayout>(R.id.faqText)!!
        blocks.getChildAt(1).performClick()

        assertEquals("Warranty", faq.findViewById<TextView>(R.id.faqSubject)!!.text.toString())
        assertEquals(listOf("Covered parts", "Duration"), (0 until blocks.childCount).map { (blocks.getChildAt(it) as TextView).text.toString() })
        assertEquals(listOf("duration"), clicked)
    }
}
