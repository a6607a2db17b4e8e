/*
 * Verifies that the submit view passes its title to its inner button. It also checks that a click
 * listener set on the outer view fires once for each click on that inner button. The view is built
 * with an empty Robolectric attribute set.
 */
package fr.ixvator.ui.views.compoundviews

import android.widget.Button
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubmitViewTest {

    @Test
    fun `the submit view shows its title on the inner button and hands it the clicks`() {
        val attributes = Robolectric.buildAttributeSet().build()
        val submitView = SubmitView(RuntimeEnvironment.getApplication(), attributes)
        var clicks = 0

        submitView.setTitle("Rechercher")
        // The listener is set on the outer view but the click is performed on the inner button, so
        // a count of one shows the listener was handed over.
        submitView.setOnClickListener { clicks++ }
        val button = submitView.findViewById<Button>(R.id.button_submit)!!
        button.performClick()

        assertEquals("Rechercher", button.text.toString())
        assertEquals(1, clicks)
    }
}
