/*
 * Checks that RalneraActionItem takes its name from the RalneraActionItemName attribute and shows
 * its sub text row only while subText is non-null. When the row is hidden it keeps its last value,
 * and the progress bar shows once isLoading is set.
 */
package fr.ixvator.features.ralnera.views

import androidx.core.view.isVisible
import fr.ixvator.features.ralnera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RalneraActionItemTest {

    @Test
    fun `an action item shows its name from the layout and its sub text and progress only when set`() {
        // Built as if read from XML, so the name goes through the view's attribute parsing.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.RalneraActionItemName, "Change the number")
            .build()
        val item = RalneraActionItem(RuntimeEnvironment.getApplication(), attrs)
        // Each entry pairs the sub text row's visibility with the subText property, taken after
        // each change.
        val states = mutableListOf<Pair<Boolean, String?>>()
        fun record() {
            states += item.binding.subText.isVisible to item.subText
        }

        record()
        item.subText = "+33 6 12 34 56 78"
        record()
        item.subText = null
        record()
        item.isLoading = true

        assertEquals("Change the number", item.binding.itemName.text.toString())
        assertEquals(
            // A hidden sub text keeps its last value.
            listOf(false to "", true to "+33 6 12 34 56 78", false to "+33 6 12 34 56 78"),
            states,
        )
        assertEquals(true, item.binding.progressBar.isVisible)
    }
}
