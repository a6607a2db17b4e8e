/*
 * Checks ErrorView's texts, its retry listener and its contrast in night mode. The first test sets
 * the title and message by resource id and registers two retry listeners. The second test builds
 * the view in a night-qualified activity and compares each text colour with the view's background
 * colour.
 */
package fr.ixvator.common.ui.views

import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import fr.ixvator.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the error shows the given title and message, and retry reaches the latest listener`() {
        val errorView = ErrorView(context)
        var retries = ""

        errorView.setErrorInfo(android.R.string.ok, android.R.string.cancel)
        errorView.setRetryListener { retries += "first" }
        // This second setRetryListener call replaces the first, so the click adds only "second".
        errorView.setRetryListener { retries += "second" }
        errorView.findViewById<Button>(R.id.retryButton)!!.performClick()

        assertEquals(context.getString(android.R.string.ok), errorView.findViewById<TextView>(R.id.errorTitle)!!.text.toString())
        assertEquals(context.getString(android.R.string.cancel), errorView.findViewById<TextView>(R.id.errorMessage)!!.text.toString())
        assertEquals("second", retries)
    }

    @Test
    @Config(qualifiers = "night")
    fun `at night the title and message stay readable on the view's own white background`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val errorView = ErrorView(activity)
        errorView.setErrorInfo(android.R.string.ok, android.R.string.cancel)
        // The cast requires the view's background to be a plain ColorDrawable.
        val background = (errorView.background as ColorDrawable).color

        for (id in listOf(R.id.errorTitle, R.id.errorMessage)) {
            val text = errorView.findViewById<TextView>(id)!!.currentTextColor
            // 4.5 is the WCAG minimum contrast ratio for normal-size text.
            assertTrue(ColorUtils.calculateContrast(text, background) >= 4.5)
        }
    }
}
