/*
 * Turns a plain string into text with bold, clickable spans and reports the uri of the span that
 * is tapped. Each input's span is found by searching the string, then tagged with its uri and made
 * bold. The tap handler maps the tapped character offset back to those tagged ranges.
 */
package fr.ixvator.features.galnemex.company

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.fenlelia.spark.SparkTheme

@Composable
fun LegalTermClickableText(
    globalText: String,
    inputs: List<LegalTermClickableTextInput>,
    modifier: Modifier = Modifier,
    style: TextStyle = SparkTheme.typography.small,
    onTextClicked: (String) -> Unit
) {
    val annotatedString = with(AnnotatedString.Builder()) {
        append(globalText)

        inputs.forEach { input ->
            val start = globalText.indexOf(input.clickableText)
            // Only the first match is used. For example, "terms" in "Read the terms" gives start 9
            // and end 14.
            val end = start + input.clickableText.length

            addStringAnnotation(
                tag = input.clickableTextTag,
                annotation = input.clickableTextUri,
                start = start,
                end = end
            )

            // Bold marks the same range that reacts to clicks.
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = start,
                end = end
            )
        }

        toAnnotatedString()
    }

    // Lookup ignores tags: the first annotation covering the tapped offset wins, and taps outside
    // every span do nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style
    ) { offset ->
        annotatedString.getStringAnnotations(
            start = offset,
            end = offset
        ).firstOrNull()?.let { annotation ->
            onTextClicked(annotation.item)
        }
    }
}
