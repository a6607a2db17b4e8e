/*
 * Checks PrefixTextWatcher on a real EditText. Text typed after the prefix is kept. An edit that
 * breaks the prefix resets the field to the prefix alone and puts the cursor just after it.
 */
package fr.ixvator.ixbevel.iban

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefixTextWatcherTest {

    @Test
    fun `text after the prefix is kept, and touching the prefix puts it back with the cursor after it`() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.setText("FR")
        // The text already holds the prefix before the watcher is attached, so it starts out
        // valid.
        editText.addTextChangedListener(PrefixTextWatcher(editText, "FR"))

        editText.append("76 3000")
        assertEquals("FR76 3000", editText.text.toString())

        // Deleting the first character breaks the prefix, and the whole text, including what
        // followed it, goes back to just the prefix.
        editText.text.delete(0, 1)
        assertEquals("FR", editText.text.toString())
        // Cursor at 2, right after the two-letter prefix.
        assertEquals(2, editText.selectionStart)
    }
}
