/*
 * Shows UpdateDialogFragment for a Version inside a Robolectric activity. It checks what the
 * resulting AlertDialog displays and which Listener method its buttons call. The host activity is
 * the Listener, so answers are recorded there. An optional update uses the server's texts and a
 * later button, while a mandatory one hides the negative button.
 */
package fr.ixvator.splashscreen.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import fr.ixvator.repositories.appsdata.entity.Version
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateDialogFragmentTest {

    /**
     * Records each Listener callback as a word, so a test can assert both which callback ran and
     * that it ran only once.
     */
    class HostActivity : FragmentActivity(), UpdateDialogFragment.Listener {
        val answers = mutableListOf<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because the androidx.appcompat AlertDialog
            // needs an AppCompat theme to be built.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun onUpdateNow(version: Version) { answers += "now" }
        override fun onUpdateLater(version: Version) { answers += "later" }
        override fun onUpdateCancel(version: Version) { answers += "cancel" }
    }

    private fun show(version: Version): Pair<HostActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = UpdateDialogFragment.newInstance(version)
        fragment.show(activity.supportFragmentManager, UpdateDialogFragment.TAG)
        // show() only schedules a transaction. Running it and idling the looper creates the
        // dialog, so fragment.dialog is non-null when returned below.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return activity to fragment.dialog as AlertDialog
    }

    @Test
    fun `an optional update shows the server's message and later button and reports the answer to the host`() {
        // mandatory is null here, yet the later button is offered, so null is treated as optional.
        val (activity, dialog) = show(Version(mandatory = null, updateText = "New map view", okText = "Update", cancelText = "Not now"))

        val shown = ArrayList<android.view.View>()
        // Collects views whose text contains the server's update text. Exactly one match shows the
        // text reaches the dialog body.
        dialog.window!!.decorView.findViewsWithText(shown, "New map view", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        assertEquals("Not now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // The negative button reports onUpdateLater, not onUpdateCancel.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("later"), activity.answers)
    }

    @Test
    fun `a mandatory update can only be accepted`() {
        val (activity, dialog) = show(Version(mandatory = true, updateText = null, okText = null, cancelText = null))

        // With every text null, the negative button still exists but is hidden, so getButton
        // returns a view whose visibility is GONE.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("now"), activity.answers)
    }
}
