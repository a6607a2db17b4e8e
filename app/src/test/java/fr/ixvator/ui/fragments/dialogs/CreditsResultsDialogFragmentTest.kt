/*
 * Checks that CreditsResultsDialogFragment.newInstance(12) shows a message containing the credit
 * count. The positive button must hand the registered DialogSendResultListener a bundle whose
 * current_result_type_id is 0, then close the dialog.
 */
package fr.ixvator.ui.fragments.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CreditsResultsDialogFragmentTest {

    @Test
    fun `the dialog shows the credits left and reports ok with result type 0`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<Bundle>()
        val fragment = CreditsResultsDialogFragment.newInstance(12)
        // The listener is registered before show, so it is in place when the button is clicked.
        fragment.registerListener(object : BaseDialogFragment.DialogSendResultListener {
            override fun onDialogSendResult(resultBundle: Bundle) { results += resultBundle }
            override fun onDialogCanceled() = Unit
        })

        fragment.show(activity.supportFragmentManager, CreditsResultsDialogFragment.TAG)
        // show only commits a transaction; executing it creates the dialog, so requireDialog and
        // its views become available.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = fragment.requireDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(message, message.contains("12"))
        // The default of -1 tells a missing key apart from the expected 0.
        assertEquals(listOf(0), results.map { it.getInt("current_result_type_id", -1) })
        assertFalse(dialog.isShowing)
    }
}
