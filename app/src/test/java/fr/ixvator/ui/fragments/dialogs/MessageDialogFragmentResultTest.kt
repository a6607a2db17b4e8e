/*
 * Checks what a message dialog, built with a result listener and a fallback tag, reports when it
 * closes. A positive click is sent as a result bundle, and a cancel is reported as a cancel. The
 * hosting activity is asked to dismiss fragments back to the fallback tag only when a tag was
 * given. The local activity records each dismiss request. The shared listener appends to a single
 * event list, so each assertion checks both the order and the number of callbacks.
 */
package fr.ixvator.ui.fragments.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import fr.ixvator.common.utils.DialogUtils
import fr.ixvator.ui.fragments.listeners.DismissFragmentRequestListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessageDialogFragmentResultTest {

    /**
     * Stands in for the hosting activity. It records every dismiss request as a tag and
     * shouldInclude pair instead of acting on it.
     */
    class Host : AppCompatActivity(), DismissFragmentRequestListener {
        val requests = mutableListOf<Pair<String, Boolean>>()
        override fun onDismissFragmentUntilTagFoundRequested(tag: String, shouldInclude: Boolean) {
            requests += tag to shouldInclude
        }
    }

    private val events = mutableListOf<Any>()
    private val listener = object : BaseDialogFragment.DialogSendResultListener {
        // Reads the result type id with -1 as its default, so a bundle without that key shows as
        // -1 rather than being confused with type id 0.
        override fun onDialogSendResult(resultBundle: Bundle) { events += resultBundle.getInt(BaseDialogFragment.CURRENT_DIALOG_BUNDLE_RESULT_TYPE_ID, -1) }
        override fun onDialogCanceled() { events += "canceled" }
    }

    /**
     * Builds the dialog with the shared listener and shows it at once under its TAG. The second
     * test passes a null fallback tag here.
     */
    private fun shown(host: Host, fallbackTag: String?): MessageDialogFragment {
        // The app theme is set on the activity before the dialog is shown, so the dialog is built
        // with that theme.
        host.setTheme(R.style.Theme_App)
        val args = MessageDialogFragment.createNavigationBundle("Connexion", "Fonction indisponible", fallbackTag)
        return DialogUtils.buildMessageDialogFragment(args, listener).also { it.showNow(host.supportFragmentManager, MessageDialogFragment.TAG) }
    }

    @Test
    fun `ok sends the result and asks the host to go back to the fallback screen`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = shown(host, "search_fragment")

        (dialog.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs anything the click posted to the main looper before the assertions read the
        // recorded lists.
        ShadowLooper.idleMainLooper()

        // The positive button gives result type id 0. The host gets exactly one request, for the
        // fallback tag, with shouldInclude false.
        assertEquals(listOf<Any>(0), events)
        assertEquals(listOf("search_fragment" to false), host.requests)
    }

    @Test
    fun `cancel reports a cancel, and without a fallback the host is not asked to go back`() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = shown(host, null)

        // onCancel is called directly with the fragment's own dialog rather than through a back
        // press or outside touch.
        dialog.onCancel(dialog.requireDialog())
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<Any>("canceled"), events)
        assertEquals(emptyList<Pair<String, Boolean>>(), host.requests)
    }
}
