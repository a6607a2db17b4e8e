/*
 * Walks the request-state layout through its states. It starts with itself, its progress bar and
 * its error container all gone. displayLoader shows the bar alone, displayError swaps the bar for
 * the error container holding the given string, and hideAll returns to the starting state. At each
 * step the test checks that isHidden agrees with the layout's visibility.
 */
package fr.ixvator.ui.views.compoundviews

import android.view.View
import android.widget.ProgressBar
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
class RequestStateLayoutTest {

    @Test
    fun `the layout starts hidden, then shows either the loader or the error message`() {
        val context = RuntimeEnvironment.getApplication()
        val layout = RequestStateLayout(context)
        val progressBar = layout.findViewById<ProgressBar>(R.id.progress_bar)!!
        val errorContainer = layout.findViewById<View>(R.id.error_container)!!
        val errorText = layout.findViewById<TextView>(R.id.text_view_error_message)!!
        // Reads the three visibilities in a fixed order: the layout, then the progress bar, then
        // the error container.
        fun visibilities() = listOf(layout.visibility, progressBar.visibility, errorContainer.visibility)

        assertTrue(layout.isHidden)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), visibilities())

        layout.displayLoader()
        assertFalse(layout.isHidden)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), visibilities())

        // Any string resource can serve as the message; the check is that its text reaches the
        // error text view and that the loader is gone.
        layout.displayError(R.string.dialog_button_ok)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), visibilities())
        assertEquals(context.getString(R.string.dialog_button_ok), errorText.text.toString())

        layout.hideAll()
        assertTrue(layout.isHidden)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), visibilities())
    }
}
