/*
 * Checks the exit warning dialog shown by a FragmentActivity host that implements its listener.
 * The message and both button labels come from their string resources. The positive stay button
 * only dismisses, while the negative leave button calls onUserExitRequestConfirmed once and
 * dismisses. The same host shows the dialog twice, so the exit count proves that only the leave
 * path reaches the listener.
 */
package fr.ixvator.feature.newdeposit.views

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExitWarningDialogTest {

    class Host : FragmentActivity(), ExitWarningDialog.WarningDialogListener {
        /**
         * Must stay 0 after the stay path and become 1 after the leave path.
         */
        var exits = 0
        override fun onUserExitRequestConfirmed() { exits++ }
    }

    /**
     * showNow commits synchronously, so requireDialog can return the created dialog right away.
     */
    private fun show(host: Host) = ExitWarningDialog.newInstance().also {
        it.showNow(host.supportFragmentManager, ExitWarningDialog.TAG)
    }.requireDialog()

    @Test
    fun `staying only closes the warning, leaving tells the activity then closes`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val stay = show(host)
        assertEquals(host.getString(R.string.dialog_deposit_warning_exit_message), stay.findViewById<TextView>(R.id.message)!!.text.toString())
        val positive = stay.findViewById<Button>(R.id.positiveButton)!!
        assertEquals(host.getString(R.string.dialog_deposit_warning_exit_stay), positive.text.toString())
        positive.performClick()
        // Runs the pending dismissal so the tag lookup sees the dialog gone.
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(0, host.exits)
        assertNull(host.supportFragmentManager.findFragmentByTag(ExitWarningDialog.TAG))

        // A fresh dialog is needed, since the first one was dismissed.
        val leave = show(host).findViewById<Button>(R.id.negativeButton)!!
        assertEquals(host.getString(R.string.dialog_deposit_warning_action_leave), leave.text.toString())
        leave.performClick()
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(1, host.exits)
        assertNull(host.supportFragmentManager.findFragmentByTag(ExitWarningDialog.TAG))
    }
}
