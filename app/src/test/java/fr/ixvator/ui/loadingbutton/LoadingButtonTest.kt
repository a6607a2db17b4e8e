/*
 * Checks the loading button: a wrapper view holding an inner button and a progress bar. By default
 * a click on the inner button reaches the listener with the wrapper as its view, then swaps the
 * text for the progress until stopLoading. A listener registered with false, or the
 * common_should_load attribute set to false, leaves the text shown. Enabling the wrapper sets the
 * inner button as well.
 */
package fr.ixvator.ui.loadingbutton

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoadingButtonTest {

    private val loadingButton = LoadingButton(RuntimeEnvironment.getApplication())
    /**
     * Both getters look the inner views up on each access in the wrapper's own layout. The !!
     * fails the test if either id is missing.
     */
    private val button: Button get() = loadingButton.findViewById<Button>(R.id.button)!!
    private val progressBar: ProgressBar get() = loadingButton.findViewById<ProgressBar>(R.id.progressBar)!!

    @Test
    fun `a click shows the progress in place of the text and reaches the listener, until stopLoading`() {
        val clicked = mutableListOf<View>()
        loadingButton.setText("Publier")
        loadingButton.setOnClickListener { clicked += it }

        // The click goes to the inner button, yet the listener receives the LoadingButton itself
        // as the clicked view.
        button.performClick()

        assertEquals(listOf<View>(loadingButton), clicked)
        assertEquals(View.INVISIBLE, button.visibility)
        assertEquals(View.VISIBLE, progressBar.visibility)
        // Loading hides the button with INVISIBLE and keeps its text, so stopLoading can show it
        // again unchanged.
        assertEquals("Publier", button.text.toString())

        loadingButton.stopLoading()
        assertEquals(View.VISIBLE, button.visibility)
        // After stopLoading the progress bar is GONE rather than INVISIBLE.
        assertEquals(View.GONE, progressBar.visibility)
    }

    @Test
    fun `a listener set without loading leaves the text shown, and enabling goes to the inner button`() {
        var clicks = 0
        // The false argument registers the listener without loading, so the click counts without
        // hiding the text.
        loadingButton.setOnClickListener(false) { clicks++ }
        button.performClick()

        assertEquals(1, clicks)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, progressBar.visibility)

        // Setting the wrapper's isEnabled to false must reach the inner button, and the wrapper
        // reports false as well.
        loadingButton.isEnabled = false
        assertEquals(false, button.isEnabled)
        assertEquals(false, loadingButton.isEnabled)
    }

    @Test
    fun `a button declared not to load keeps its text on a click with no listener set`() {
        // Sets the common_should_load attribute through a built attribute set, the same way an XML
        // layout would.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(fr.ixvator.common.R.attr.common_should_load, "false")
            .build()
        val notLoading = LoadingButton(RuntimeEnvironment.getApplication(), attrs)
        val innerButton = notLoading.findViewById<Button>(R.id.button)!!

        // No listener is set here, and the click still leaves the text visible and the progress
        // gone.
        innerButton.performClick()

        assertEquals(View.VISIBLE, innerButton.visibility)
        assertEquals(View.GONE, notLoading.findViewById<ProgressBar>(R.id.progressBar)!!.visibility)
    }
}
