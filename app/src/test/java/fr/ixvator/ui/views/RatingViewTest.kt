/*
 * Checks that the rating prompt moves to its suggestion step when the user declines to rate.
 */
package fr.ixvator.ui.views

import android.widget.Button
import android.widget.TextView
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RatingViewTest {

    @Test
    fun `declining to rate moves the prompt to the suggestion step`() {
        val context = RuntimeEnvironment.getApplication()
        val view = RatingView(context)

        // The negative button is looked up in the view's own layout; the !! fails the test if it
        // is missing.
        view.findViewById<Button>(R.id.rating_negative_button)!!.performClick()

        assertEquals(
            context.getString(R.string.rating_suggestion_step_message),
            view.findViewById<TextView>(R.id.rating_message)!!.text.toString()
        )
    }
}
