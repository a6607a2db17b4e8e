/*
 * Checks what DeepLinkUnavailableDialogFragment's positive button does for each case given to
 * createNavigationBundle. UNHANDLED_OPTIONS shows the body text and sends the search URL to the
 * host's onClickOnWebRedirection. ERROR_ON_CURRENT_STATE calls onClickOnDashboardRedirection, and
 * NOT_MATCHING_ACCOUNT calls neither. The host activity implements
 * DeepLinkUnavailableDialogListener and records each call, so the dialog is expected to reach its
 * listener through its activity.
 */
package fr.ixvator.ui.fragments.dialogs

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import fr.ixvator.ui.fragments.listeners.DeepLinkUnavailableDialogListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DeepLinkUnavailableDialogFragmentTest {

    /**
     * Robolectric builds this activity by reflection from its class, so it needs to be a public
     * nested class.
     */
    class HostActivity : AppCompatActivity(), DeepLinkUnavailableDialogListener {
        val clicks = mutableListOf<String>()
        override fun onClickOnWebRedirection(searchRequestURLFromResponse: String) {
            clicks += "web:$searchRequestURLFromResponse"
        }
        override fun onClickOnDashboardRedirection() {
            clicks += "dashboard"
        }
    }

    /**
     * Each call builds a new activity, so clicks from one case never mix with another's.
     */
    private fun showAndConfirm(case: Int): Pair<HostActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Besides the case, the bundle carries three strings; the test expects the second to show
        // as the dialog body and the last to reach the web callback.
        val fragment = DeepLinkUnavailableDialogFragment.newInstance(
            DeepLinkUnavailableDialogFragment.createNavigationBundle(case, "Lien", "Indisponible", "https://host/recherche"),
        )
        fragment.show(activity.supportFragmentManager, DeepLinkUnavailableDialogFragment.TAG)
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = fragment.requireDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        return activity to dialog
    }

    @Test
    fun `unhandled options show the message and send the link to the web`() {
        val (activity, dialog) = showAndConfirm(DeepLinkUnavailableDialogFragment.UNHANDLED_OPTIONS)

        assertEquals("Indisponible", dialog.findViewById<TextView>(R.id.message_dialog_body)!!.text.toString())
        assertEquals(listOf("web:https://host/recherche"), activity.clicks)
    }

    @Test
    fun `an error on the current state leads to the dashboard, a foreign account to nothing`() {
        assertEquals(listOf("dashboard"), showAndConfirm(DeepLinkUnavailableDialogFragment.ERROR_ON_CURRENT_STATE).first.clicks)
        assertEquals(emptyList<String>(), showAndConfirm(DeepLinkUnavailableDialogFragment.NOT_MATCHING_ACCOUNT).first.clicks)
    }
}
