/*
 * Checks that ProgressDialogFragment shows the message from its navigation bundle, whether given
 * as a string resource id or as text, and that it cannot be cancelled. One activity is built per
 * test instance, and each fragment is shown on its support fragment manager.
 */
package fr.ixvator.common.ui.fragments

import android.app.ProgressDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgressDialogFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shownMessage(fragment: ProgressDialogFragment): String {
        fragment.show(activity.supportFragmentManager, ProgressDialogFragment.TAG)
        // The transaction runs at once and the main looper is idled, so the dialog exists before
        // it is read.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast holds only when the fragment's dialog is a platform ProgressDialog; its shadow
        // gives access to the message it was set with.
        val dialog = fragment.dialog as ProgressDialog
        return shadowOf(dialog).message.toString()
    }

    @Test
    fun `the progress dialog shows the message it was opened with and cannot be cancelled`() {
        val byId = ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle(android.R.string.ok))
        assertEquals(activity.getString(android.R.string.ok), shownMessage(byId))
        assertFalse(byId.isCancelable)

        val byText = ProgressDialogFragment.newInstance(ProgressDialogFragment.createNavigationBundle("Saving"))
        assertEquals("Saving", shownMessage(byText))
    }
}
