/*
 * Checks the text view's null and error handling. Null text is shown as an empty string. Setting
 * an error turns the text red and keeps the error message readable.
 */
package fr.ixvator.ui.views

import androidx.core.content.ContextCompat
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCTextViewTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The red is resolved from the lbc_red resource, so the assertions compare color ints.
     */
    private val red = ContextCompat.getColor(context, R.color.lbc_red)

    @Test
    fun `null text is shown as empty, and an error turns the message red`() {
        val textView = LBCTextView(context)

        textView.text = null
        assertEquals("", textView.text.toString())

        textView.text = "Password"
        // The text is not red before the error is set, so the next assertion shows the error made
        // the change.
        assertNotEquals(red, textView.currentTextColor)
        textView.error = "Too short"
        assertEquals(red, textView.currentTextColor)
        assertEquals("Too short", textView.error.toString())
    }
}
