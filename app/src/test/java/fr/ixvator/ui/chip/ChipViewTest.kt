/*
 * Checks how ChipView's showProgressBar and text together decide what is visible. While loading,
 * the label is hidden only when it is empty, and the thumbnail container is shown. Once loading
 * stops, an empty label stays visible and the thumbnails are hidden.
 */
package fr.ixvator.ui.chip

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipViewTest {

    @Test
    fun `a loading chip hides an empty label but keeps a label that has text`() {
        val chip = ChipView(RuntimeEnvironment.getApplication())
        val label = chip.findViewById<TextView>(fr.ixvator.common.R.id.chipLabel)!!
        val thumbnails = chip.findViewById<View>(fr.ixvator.common.R.id.chipThumbnailContainer)!!

        chip.showProgressBar = true
        assertEquals(View.GONE, label.visibility)
        assertEquals(View.VISIBLE, thumbnails.visibility)

        chip.text = "Paris"
        assertEquals(View.VISIBLE, label.visibility)

        // With loading off, clearing the text no longer hides the label.
        chip.showProgressBar = false
        chip.text = ""
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(View.GONE, thumbnails.visibility)
    }
}
