package fr.ixvator.common.extensions

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextExtensionsTest {

    @Test
    fun `copyToClipboard puts the text as the primary clip`() {
        val context: Context = RuntimeEnvironment.getApplication()

        context.copyToClipboard("12 rue des Lilas")

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("12 rue des Lilas", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
