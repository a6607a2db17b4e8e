/*
 * Converts Android spanned text into a Compose AnnotatedString, carrying underline spans over as
 * underline and style spans over as bold; any other span is dropped, and non-spanned text is
 * wrapped unstyled.
 */
package fr.ixvator.features.mapsearch.ui.compose.util

import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Converts a CharSequence into an AnnotatedString, mapping underline spans to underline
 * and style spans to bold
 */
fun CharSequence.toAnnotatedString(): AnnotatedString {
    // Only Spanned input carries span data; a plain String takes the else branch.
    return if (this is Spanned) {
        // Ranges may overlap, so text that is both underlined and styled gets both styles.
        val spannableList = mutableListOf<AnnotatedString.Range<SpanStyle>>()
        // underline
        spannableList.addAll(
            getSpans(0, this.length, UnderlineSpan::class.java).map {
                // Offsets index the same text passed below, so an underline over chars 3 to 7
                // becomes Range(underline, 3, 7).
                AnnotatedString.Range(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    getSpanStart(it),
                    getSpanEnd(it)
                )
            }
        )
        // bold
        spannableList.addAll(
            getSpans(0, this.length, StyleSpan::class.java).map {
                // Each StyleSpan range is rendered bold, whatever style it carries.
                AnnotatedString.Range(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    getSpanStart(it),
                    getSpanEnd(it)
                )
            }
        )
        // toString drops the spans, so the collected styles are reattached here.
        AnnotatedString(
            text = this.toString(),
            spanStyles = spannableList
        )
    } else {
        AnnotatedString(this.toString())
    }
}
