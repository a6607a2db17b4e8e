/*
 * Checks SpannableUtil. buildSpannableString puts one ClickableSpan on the first match of a word
 * and runs the given action on click. findIndexesOfText returns the start and end of a match,
 * searching from a given index.
 */
package fr.ixvator.common.android.utils

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpannableUtilTest {

    @Test
    fun `makes the first occurrence of the text clickable`() {
        var clicks = 0
        val text = SpannableUtil.buildSpannableString(
            "Read the terms, the terms apply",
            "terms",
            { clicks++ },
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(1, spans.size)
        // In "Read the terms, ..." the first "terms" starts at index 9 and ends at 14, exclusive.
        // The second one, at 20, gets no span.
        assertEquals(9, text.getSpanStart(spans[0]))
        assertEquals(14, text.getSpanEnd(spans[0]))
        spans[0].onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(1, clicks)
    }

    @Test
    fun `finds text from a start index and gives zeros when absent`() {
        // Searching from 10 skips the first "terms" at 9 and finds the one at 20 to 25. A word
        // that is absent gives [0, 0].
        assertArrayEquals(intArrayOf(20, 25), SpannableUtil.findIndexesOfText("Read the terms, the terms", "terms", 10))
        assertArrayEquals(intArrayOf(0, 0), SpannableUtil.findIndexesOfText("Read the terms", "policy", 0))
    }
}
