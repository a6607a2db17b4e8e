/*
 * Hosts the offer-already-exists error fragment under its TAG and checks its screen. It shows the
 * already-sent title with no subtitle. Its return button calls the host listener once.
 */
package fr.ixvator.p2pbuyeroffer.errors

import android.os.Bundle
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ErrorOfferAlreadyExistFragmentTest {

    /**
     * The AppCompat theme is set before super.onCreate so the fragment's views inflate, and each
     * return callback increments returns.
     */
    class HostActivity : FragmentActivity(), ErrorOfferAlreadyExistFragment.Listener {
        var returns = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun onDealAlreadyExistButtonClicked() { returns++ }
    }

    @Test
    fun `the screen says the offer was already sent, without subtitle, and its button tells the host`() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ErrorOfferAlreadyExistFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, ErrorOfferAlreadyExistFragment.TAG).commitNow()
        // Lets work posted during the commit run before the view is read.
        ShadowLooper.idleMainLooper()
        val view = fragment.requireView()

        // Both sides are compared as plain strings, so any styling in the text does not matter.
        assertEquals(host.getString(R.string.error_offer_already_send_title), view.findViewById<TextView>(R.id.p2pErrorTitle)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.p2pErrorSubtitle)!!.visibility)
        view.findViewById<Button>(R.id.returnButton)!!.performClick()
        assertEquals(1, host.returns)
    }
}
