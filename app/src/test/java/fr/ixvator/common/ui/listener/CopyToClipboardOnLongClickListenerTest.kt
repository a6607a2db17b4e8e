/*
 * Checks that a long press on a TextView wired to CopyToClipboardOnLongClickListener puts its full
 * text on the clipboard and shows a snackbar with the copy message. The MaterialComponents theme
 * is set on the activity before setup, so it applies when the activity is created. The snackbar
 * text is then looked up in the activity's view tree by its Material id.
 */
package fr.ixvator.common.ui.listener

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CopyToClipboardOnLongClickListenerTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a long press copies the whole text and confirms it in a snackbar`() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val container = FrameLayout(activity)
        val reference = TextView(activity).apply { text = "REF-2024-0042" }
        container.addView(reference)
        activity.setContentView(container)
        // The listener is given the container that holds the text view.
        reference.setOnLongClickListener(CopyToClipboardOnLongClickListener(container))

        assertTrue(reference.performLongClick())
        // Runs queued main-thread work, so the snackbar view is in place before the lookup.
        ShadowLooper.idleMainLooper()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("REF-2024-0042", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(activity.getString(R.string.common_copy_to_clipboard_message), message!!.text.toString())
    }
}
