/*
 * Hosts the transaction-already-exists error fragment and checks its screen. Unlike the other
 * error screens here, it shows both a title and a subtitle. Its return button calls the host
 * listener once.
 */
package fr.ixvator.p2pbuyeroffer.errors

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import fr.ixvator.p2pbuyeroffer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorTransactionAlreadyExistFragmentTest {

    /** Hosts the error screen as the buyer offer flow does, counting the return taps. */
    class HostActivity : FragmentActivity(), ErrorTransactionAlreadyExistFragment.Listener {
        /**
         * Number of times the fragment called back on the return button.
         */
        var returns = 0

        override fun onErrorTransactionAlreadyExistButtonClicked() {
            returns++
        }
    }

    @Test
    fun `the screen tells a transaction is already running and its button hands back to the host`() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        // The theme is set on the activity before setup, so onCreate already runs under AppCompat
        // without overriding it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ErrorTransactionAlreadyExistFragment.newInstance(), ErrorTransactionAlreadyExistFragment.TAG)
            .commitNow()

        // Views are looked up through the activity, since the fragment fills its content view.
        assertEquals(host.getText(R.string.error_transaction_already_running_title).toString(), host.findViewById<TextView>(R.id.p2pErrorTitle)!!.text.toString())
        assertEquals(host.getText(R.string.error_transaction_already_running_subtitle).toString(), host.findViewById<TextView>(R.id.p2pErrorSubtitle)!!.text.toString())
        // The return button is looked up as a TextView, which any Button also is.
        host.findViewById<TextView>(R.id.returnButton)!!.performClick()
        assertEquals(1, host.returns)
    }
}
