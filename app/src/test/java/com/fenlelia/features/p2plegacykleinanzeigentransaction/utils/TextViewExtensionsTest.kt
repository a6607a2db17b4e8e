/*
 * Checks setTextWithMultipleClickableParts. It builds a TextView's text from a base string
 * resource and the given string resources, and makes the part for each given resource a clickable
 * span. Each span's click passes the index of its resource in clickableTextRes to the listener.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextViewExtensionsTest {

    @Test
    fun eachPlaceholderTextBecomesALinkThatReportsItsPosition() {
        val context = RuntimeEnvironment.getApplication()
        val textView = TextView(context)
        val clicked = mutableListOf<Int>()
        // The expected texts are resolved up front so the span contents can be compared with them.
        val first = context.getString(R.string.holidays_host_calendar_price_min_max)
        val second = context.getString(R.string.adview_bdc_shipping_named_clickandcollect_title)

        textView.setTextWithMultipleClickableParts(
            R.string.adview_gallery_indicator,
            clickListener = { clicked += it },
            clickableTextRes = intArrayOf(
                R.string.holidays_host_calendar_price_min_max,
                R.string.adview_bdc_shipping_named_clickandcollect_title
            )
        )

        val text = textView.text as Spanned
        // The spans are sorted by start offset so the check does not rely on the order getSpans
        // returns them in.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf(first, second), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Clicking in reverse order shows that each span reports its own index rather than a
        // running count: second then first gives [1, 0].
        spans[1].onClick(textView)
        spans[0].onClick(textView)
        assertEquals(listOf(1, 0), clicked)
        // Without LinkMovementMethod, a TextView does not pass touches on to its ClickableSpans.
        assertTrue(textView.movementMethod is LinkMovementMethod)
    }
}
