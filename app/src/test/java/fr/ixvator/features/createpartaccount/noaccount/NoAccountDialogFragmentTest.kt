/*
 * Shows NoAccountDialogFragment on a host activity that implements CreateAccountListener and taps
 * its positive button. It checks that the email packed by createNavigationBundle reaches
 * onShowCreateAccountPage on the host.
 */
package fr.ixvator.features.createpartaccount.noaccount

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoAccountDialogFragmentTest {

    /**
     * Records the email so the test can read what the dialog handed over.
     */
    class ListenerActivity : FragmentActivity(), CreateAccountListener {
        var shownEmail: String? = null
        override fun onShowCreateAccountPage(email: String?) {
            shownEmail = email
        }
    }

    @Test
    fun `accepting hands the email to the resumed activity`() {
        val controller = Robolectric.buildActivity(ListenerActivity::class.java)
        // The theme is set before setup creates the activity, because an AppCompat AlertDialog
        // needs an AppCompat theme on its context.
        val host = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        controller.setup()
        val dialog = NoAccountDialogFragment.newInstance(NoAccountDialogFragment.createNavigationBundle("jane@mail.fr"))

        dialog.show(host.supportFragmentManager, NoAccountDialogFragment.TAG)
        // Runs the show transaction now, so the fragment's dialog exists for the cast below.
        host.supportFragmentManager.executePendingTransactions()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs anything the click posted to the main looper before the email is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("jane@mail.fr", host.shownEmail)
    }
}
