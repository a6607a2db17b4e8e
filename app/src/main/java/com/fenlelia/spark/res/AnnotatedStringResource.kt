/*
 * Turns Android string and quantity-string resources into Compose AnnotatedStrings. Without format
 * arguments each public function reads the styled text and passes it to toAnnotatedString. That
 * function copies the plain characters and then re-applies bold, italic, bold-italic and underline
 * spans at the same offsets. With format arguments the resource is formatted into a plain String,
 * so only the text survives.
 */
package com.fenlelia.spark.res

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The string resource [id] as an [AnnotatedString] that keeps its bold, italic and underline markup.
 * With [formatArgs] the string is formatted first (the markup of a formatted string is lost, as with
 * getString).
 */
@Composable
public fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    val resources = LocalContext.current.resources
    // The branch depends only on whether any format arguments were passed:
    // annotatedStringResource(id) keeps the spans, while annotatedStringResource(id, 3) yields
    // unstyled text even if the resource has markup.
    return if (formatArgs.isEmpty()) resources.getText(id).toAnnotatedString()
    else AnnotatedString(resources.getString(id, *formatArgs))
}

/** The quantity string [id] for [count], formatted with [formatArgs], as an [AnnotatedString]. */
@Composable
public fun annotatedPluralStringResource(@PluralsRes id: Int, count: Int, vararg formatArgs: Any): AnnotatedString {
    val resources = LocalContext.current.resources
    // count picks the plural form before either branch runs, so the styled path and the formatted
    // path both use the same quantity.
    return if (formatArgs.isEmpty()) resources.getQuantityText(id, count).toAnnotatedString()
    else AnnotatedString(resources.getQuantityString(id, count, *formatArgs))
}

private fun CharSequence.toAnnotatedString(): AnnotatedString {
    // A CharSequence without spans, such as a plain String, has nothing to map and is wrapped as
    // it is.
    if (this !is Spanned) return AnnotatedString(toString())
    val spanned = this
    return buildAnnotatedString {
        // The whole text goes in before any style is added, so the offsets reported by the Spanned
        // refer to the same characters in the builder.
        append(spanned.toString())
        // Asking for Any returns every span type. Overlapping spans each add their own style, so
        // bold over 0..5 and italic over 3..8 leave characters 3..5 both bold and italic.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // Any other span type, and a StyleSpan whose style is none of the three handled
            // values, adds nothing.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    // A single span with both bits set needs one SpanStyle that carries both
                    // weight and style.
                    Typeface.BOLD_ITALIC ->
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
        }
    }
}
