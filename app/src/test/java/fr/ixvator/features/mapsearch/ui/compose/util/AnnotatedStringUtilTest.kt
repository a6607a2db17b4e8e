/*
 * Checks that converting a spanned Android string to a compose AnnotatedString keeps its text. An
 * underline span must become an underline decoration, and a bold style span a bold font weight,
 * each over the same start and end. A plain string must gain no styles.
 */
package fr.ixvator.features.mapsearch.ui.compose.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnnotatedStringUtilTest {

    @Test
    fun `underlined and bold spans become compose styles over the same ranges`() {
        val text = SpannableString("Sofa 120 €").apply {
            // Underline covers 0 to 4, the word before the space, and bold covers 5 to 10, the
            // rest of the text; both spans have exclusive ends.
            setSpan(UnderlineSpan(), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val annotated = text.toAnnotatedString()

        assertEquals("Sofa 120 €", annotated.text)
        assertEquals(
            listOf(
                AnnotatedString.Range(SpanStyle(textDecoration = TextDecoration.Underline), 0, 4),
                AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold), 5, 10),
            ),
            annotated.spanStyles,
        )
        assertEquals(emptyList<AnnotatedString.Range<SpanStyle>>(), "Sofa".toAnnotatedString().spanStyles)
    }
}
