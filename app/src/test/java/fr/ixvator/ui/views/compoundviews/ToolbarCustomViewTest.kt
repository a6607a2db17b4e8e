/*
 * Verifies that the toolbar's ad count text starts gone. Once a count string is set, the text
 * becomes visible and shows that string inserted into the ad-count format resource.
 */
package fr.ixvator.ui.views.compoundviews

import android.view.View
import android.widget.TextView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarCustomViewTest {

    @Test
    fun `the ad count stays hidden until it is set, then shows the formatted count`() {
        val context = RuntimeEnvironment.getApplication()
        val view = ToolbarCustomView(context)
        val count = view.findViewById<TextView>(R.id.compound_toolbar_ad_count)!!
        assertEquals(View.GONE, count.visibility)

        view.setAdCount("1 234")

        assertEquals(View.VISIBLE, count.visibility)
        // The expected text is built with String.format on the same resource, so the test does not
        // depend on the resource's wording.
        assertEquals(String.format(context.getString(R.string.annonces), "1 234"), count.text.toString())
    }
}
