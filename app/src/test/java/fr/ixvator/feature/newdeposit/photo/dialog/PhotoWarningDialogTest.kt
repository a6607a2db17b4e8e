/*
 * Shows PhotoWarningDialog from a host fragment's child fragment manager and checks its message
 * and both button texts. It then clicks the positive button. The host, which implements the
 * dialog's listener, records "add", and the dialog is no longer found by its tag afterwards.
 */
package fr.ixvator.feature.newdeposit.photo.dialog

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoWarningDialogTest {

    /**
     * A public class with a no-argument constructor, as the fragment manager needs to be able to
     * recreate it.
     */
    class Host : Fragment(), PhotoWarningDialog.WarningDialogListener {
        val clicks = mutableListOf<String>()
        override fun onAddMorePicturesClicked() { clicks += "add" }
        override fun onProceedWithoutPicturesClicked() { clicks += "proceed" }
    }

    @Test
    fun `the warning shows its message and texts, and a button tells the host fragment then closes`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val dialog = PhotoWarningDialog.newInstance()
        // showNow commits synchronously, so requireDialog returns the dialog straight away.
        dialog.showNow(host.childFragmentManager, PhotoWarningDialog.TAG)
        val shown = dialog.requireDialog()

        assertEquals(activity.getString(R.string.dialog_deposit_warning_no_photo_message), shown.findViewById<TextView>(R.id.message)!!.text.toString())
        val positive = shown.findViewById<Button>(R.id.positiveButton)!!
        assertEquals(activity.getString(R.string.dialog_deposit_warning_no_photo_action_add_more), positive.text.toString())
        assertEquals(activity.getString(R.string.dialog_deposit_warning_action_proceed), shown.findViewById<Button>(R.id.negativeButton)!!.text.toString())

        positive.performClick()
        // Runs the pending dismissal so the tag lookup below sees the dialog removed.
        host.childFragmentManager.executePendingTransactions()

        assertEquals(listOf("add"), host.clicks)
        assertNull(host.childFragmentManager.findFragmentByTag(PhotoWarningDialog.TAG))
    }
}
