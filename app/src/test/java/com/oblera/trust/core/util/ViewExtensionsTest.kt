/*
 * Checks setHighlightedText. It colours the first match of a substring with a ForegroundColorSpan.
 * Text with no match gets no colour span.
 */
package com.oblera.trust.core.util

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    @Test
    fun `only the first occurrence is coloured, and a missing one leaves the text plain`() {
        val view = TextView(RuntimeEnvironment.getApplication())

        // see occurs twice; only the first occurrence, from 0 to 3, must get a span.
        view.setHighlightedText("see more, see all", "see", 0xFF00FF00.toInt())
        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(listOf(0, 3, 0xFF00FF00.toInt()), listOf(text.getSpanStart(span), text.getSpanEnd(span), span.foregroundColor))

        // With no match and a null colour, the text is still Spanned but has no colour span.
        view.setHighlightedText("nothing here", "see", null)
        assertEquals(0, (view.text as Spanned).getSpans(0, view.text.length, ForegroundColorSpan::class.java).size)
    }
}
