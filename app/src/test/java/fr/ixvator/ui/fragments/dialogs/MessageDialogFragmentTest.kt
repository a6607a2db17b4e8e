/*
 * Checks that the one-argument message dialog puts its text into the body view of the dialog it
 * builds.
 */
package fr.ixvator.ui.fragments.dialogs

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import fr.ixvator.common.utils.DialogUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDialogFragmentTest {

    @Test
    fun `the message dialog shows its message in the body`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialogFragment = DialogUtils.buildMessageDialogFragment("Votre annonce a bien été supprimée")

        // show only schedules a fragment transaction. executePendingTransactions runs it, so the
        // dialog exists when requireDialog is called.
        dialogFragment.show(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()

        // The body view is looked up by id inside the dialog window. The !! fails the test if the
        // layout has no such view.
        val body = dialogFragment.requireDialog().findViewById<TextView>(R.id.message_dialog_body)
        assertEquals("Votre annonce a bien été supprimée", body!!.text.toString())
    }
}
