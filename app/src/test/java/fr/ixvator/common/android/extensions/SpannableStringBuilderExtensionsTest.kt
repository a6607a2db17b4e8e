/*
 * Checks the link builder extension on SpannableStringBuilder: which text the link covers, the URL
 * it carries and the callback its click runs.
 */
package fr.ixvator.common.android.extensions

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpannableStringBuilderExtensionsTest {

    @Test
    fun `a link covers only the text appended inside it and its click runs the callback`() {
        var clicks = 0
        // The lambda appends inside the link, so only its text gets the span. The text before it
        // and the "." after it stay outside.
        val text = SpannableStringBuilder("Read ")
            .link("https://example.org/legal", onClick = { clicks++ }) { append("the terms") }
            .append(".")

        // single shows that exactly one URLSpan is created.
        val span = text.getSpans(0, text.length, URLSpan::class.java).single()
        assertEquals("the terms", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        assertEquals("https://example.org/legal", span.url)
        // Any View works as the click source; what is checked is that the callback counted the
        // click once.
        span.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(1, clicks)
    }
}
