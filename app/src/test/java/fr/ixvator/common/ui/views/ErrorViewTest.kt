package fr.ixvator.common.ui.views

import android.widget.Button
import android.widget.TextView
import fr.ixvator.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the error shows the given title and message, and retry reaches the latest listener`() {
        val errorView = ErrorView(context)
        var retries = ""

        errorView.setErrorInfo(android.R.string.ok, android.R.string.cancel)
        errorView.setRetryListener { retries += "first" }
        errorView.setRetryListener { retries += "second" }
        errorView.findViewById<Button>(R.id.retryButton)!!.performClick()

        assertEquals(context.getString(android.R.string.ok), errorView.findViewById<TextView>(R.id.errorTitle)!!.text.toString())
        assertEquals(context.getString(android.R.string.cancel), errorView.findViewById<TextView>(R.id.errorMessage)!!.text.toString())
        assertEquals("second", retries)
    }
}
