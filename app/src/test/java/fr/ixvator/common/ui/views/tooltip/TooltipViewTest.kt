/*
 * Checks that a TooltipView built in an activity shows its title and hides its message view when
 * the message is blank.
 */
package fr.ixvator.common.ui.views.tooltip

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TooltipViewTest {

    @Test
    fun `a tooltip built in the app's theme shows its title and hides an empty message`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val tooltip = TooltipView(activity)
        tooltip.title = "Ajoutez des photos"
        // A single space counts as an empty message, so the message view must be GONE.
        tooltip.message = " "

        assertEquals(View.VISIBLE, tooltip.findViewById<TextView>(R.id.tooltipTitle)!!.visibility)
        assertEquals(View.GONE, tooltip.findViewById<TextView>(R.id.tooltipTextView)!!.visibility)
    }
}
