/*
 * Hosts the pro-only error fragment and checks its screen. It shows the pro-only title and hides
 * the subtitle. A tap on the return button calls the host listener once.
 */
package fr.ixvator.p2pbuyeroffer.errors

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import fr.ixvator.p2pbuyeroffer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorNotAvailableForProFragmentTest {

    /**
     * Counts the return-button callbacks.
     */
    class Host : FragmentActivity(), ErrorNotAvailableForProFragment.Listener {
        var clicks = 0
        override fun onOnlyAvailableForProButtonClicked() { clicks++ }
    }

    @Test
    fun `the pro-only error hides its subtitle and hands the return click to its host`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ErrorNotAvailableForProFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.findViewById<Button>(R.id.returnButton)!!.performClick()

        assertEquals(1, host.clicks)
        // The expected title is read from resources through the host.
        assertEquals(host.getText(R.string.error_only_available_for_pro_title), view.findViewById<TextView>(R.id.p2pErrorTitle)!!.text)
        // The subtitle is removed from the layout, not just blanked.
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.p2pErrorSubtitle)!!.visibility)
    }
}
