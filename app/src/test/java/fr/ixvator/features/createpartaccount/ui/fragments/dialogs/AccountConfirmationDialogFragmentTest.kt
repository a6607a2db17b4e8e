/*
 * Checks how AccountConfirmationDialogFragment reports a resend to its host. The negative button
 * resends and asks to keep the page, while the back key resends, asks to close it and leaves the
 * dialog showing. showDialog builds a new host for each case, so each host's list holds only that
 * case's calls.
 */
package fr.ixvator.features.createpartaccount.ui.fragments.dialogs

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountConfirmationDialogFragmentTest {

    /**
     * Collects every resend call as an email and close-page flag pair.
     */
    class ListenerActivity : FragmentActivity(), AccountConfirmationDialogFragment.InteractionListener {
        val resent = mutableListOf<Pair<String, Boolean>>()
        override fun onResendConfirmationMail(email: String, shouldClosePage: Boolean) {
            resent += email to shouldClosePage
        }
    }

    private fun showDialog(): Pair<ListenerActivity, AlertDialog> {
        val controller = Robolectric.buildActivity(ListenerActivity::class.java)
        // The theme is set before setup creates the activity, because the AppCompat dialog needs
        // an AppCompat theme.
        val host = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        controller.setup()
        val fragment = AccountConfirmationDialogFragment.newInstance("jane@mail.fr")
        fragment.show(host.supportFragmentManager, AccountConfirmationDialogFragment.TAG)
        // Runs the show transaction so fragment.dialog is non-null when it is cast.
        host.supportFragmentManager.executePendingTransactions()
        return host to fragment.dialog as AlertDialog
    }

    @Test
    fun `resending keeps or closes the page by the chosen button and back counts as resend and close`() {
        val (host, dialog) = showDialog()
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("jane@mail.fr" to false), host.resent)

        val (otherHost, otherDialog) = showDialog()
        // Only a key-down event is sent. After it, the host records a resend with the close flag
        // set.
        otherDialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("jane@mail.fr" to true), otherHost.resent)
        // The dialog stays open after back, so back does not dismiss it.
        assertTrue(otherDialog.isShowing)
    }
}
