/*
 * Hosts the transaction confirmation fragment and checks which buttons it shows. Only the instance
 * made by newInstanceWithMessaging shows the messaging button. Each button calls its own listener
 * method on the host.
 */
package fr.ixvator.p2pbuyeroffer

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TransactionConfirmationFragmentTest {

    /**
     * The theme is set before super.onCreate so the fragment's layout inflates under AppCompat,
     * and each listener call is recorded by name.
     */
    class HostActivity : FragmentActivity(), TransactionConfirmationFragment.Listener {
        val clicks = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun onGoMessagingButtonClicked() { clicks += "messaging" }
        override fun onGoOfferButtonClicked() { clicks += "offer" }
    }

    /**
     * Each call builds a fresh activity and adds the fragment under its TAG. It then idles the
     * main looper so posted work finishes before the view is returned.
     */
    private fun show(fragment: TransactionConfirmationFragment): Pair<HostActivity, View> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, TransactionConfirmationFragment.TAG).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment.requireView()
    }

    @Test
    fun `the messaging button shows only for the messaging instance, and each button tells the host`() {
        val (host, view) = show(TransactionConfirmationFragment.newInstanceWithMessaging())
        assertEquals(View.VISIBLE, view.findViewById<Button>(R.id.goToMessaging)!!.visibility)
        view.findViewById<Button>(R.id.goToMessaging)!!.performClick()
        // The messaging tap comes first, so the recorded order ties each button to its callback.
        view.findViewById<Button>(R.id.goBackToOffer)!!.performClick()
        assertEquals(listOf("messaging", "offer"), host.clicks)

        // A separate activity shows the plain instance, which must hide the messaging button
        // entirely.
        val (_, plain) = show(TransactionConfirmationFragment.newInstance())
        assertEquals(View.GONE, plain.findViewById<Button>(R.id.goToMessaging)!!.visibility)
    }
}
