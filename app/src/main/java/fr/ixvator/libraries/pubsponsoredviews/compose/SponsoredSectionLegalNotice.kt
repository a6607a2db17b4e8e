/*
 * Builds a legal notice line from the optional link text and optional body text of a LegalNotice2,
 * then shows it as clickable caption text. The link part is colored blue and carries a string
 * annotation. A tap is checked against the annotations, and a match passes the whole model to
 * onClickListener.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import app.content.blocks.LegalNotice2

@Composable
fun SponsoredSectionLegalNotice(
    model: LegalNotice2,
    onClickListener: (model: LegalNotice2) -> Unit,
    modifier: Modifier = Modifier
) {
    val annotatedString = buildAnnotatedString {
        val urlText = model.urlText
        if (urlText != null) {
            withStyle(style = SpanStyle(color = Color.Blue)) {
                pushStringAnnotation(
                    tag = urlText,
                    annotation = urlText
                )
                append(urlText)
            }
        }

        val text = model.text
        if (text != null) {
            // A space goes between the two parts only when both exist. For example, urlText
            // "Terms" and text "Ad" give "Terms Ad".
            if (model.urlText != null) {
                append(" ")
            }
            // If the hex is missing or does not parse, color stays null. Color.Unspecified then
            // lets the caption style's color apply.
            val color: Color? = model.colors.textColorHex?.let {
                it.parseColorIntOrNull()?.toInt()?.let { colorInt -> Color(colorInt) }
            }
            withStyle(style = SpanStyle(color = color ?: Color.Unspecified)) {
                append(text)
            }
        }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp
            ),
        style = SparkTheme.typography.caption,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                start = offset,
                end = offset
            )
                .firstOrNull()?.let {
                    // This runs only when the tapped offset falls inside a string annotation.
                    // Without urlText no annotation is pushed, so taps do nothing.
                    onClickListener.invoke(model)
                }
        }
    )
}
