package fr.ixvator.ixbevel.iban

import android.text.SpannableStringBuilder
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IbanInputFilterTest {

    private fun typed(keys: String): String {
        val text = SpannableStringBuilder()
        text.filters = arrayOf(IbanInputFilter())
        text.setSpan(IbanTextWatcher(), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        keys.forEach { text.append(it) }
        return text.toString()
    }

    @Test
    fun `typed characters are grouped by four and only the watcher may add a blank`() {
        assertEquals("FR76 3000 6", typed("FR7630006"))
        // symbols are dropped, and so is a blank the user types at a block's end or after another
        assertEquals("FR76 3000 6", typed("FR-76 3000  6."))
    }
}
