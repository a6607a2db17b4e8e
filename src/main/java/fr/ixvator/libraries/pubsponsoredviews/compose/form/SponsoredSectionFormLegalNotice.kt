package fr.ixvator.libraries.pubsponsoredviews.compose.form

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel

/**
 * Widget which displays a line of clickable text depending on the model.<br/>
 * The model gives 3 possibilities
 * - displays a sentence in which a part of this sentence is clickable
 * - displays the sentence alone
 * - displays the clickable part alone
 *
 * @see SponsoredSectionFormModel.LegalNotice
 *
 * @param model         Model of this widget.
 * @param openUrlCallback    Callback to open a browser tab on an url.
 * @param modifier      Modifier to apply to the layout.
 */
@Composable
fun SponsoredSectionFormLegalNotice(model: SponsoredSectionFormModel.LegalNotice, openUrlCallback: (String) -> Unit, modifier: Modifier = Modifier) {
    val builder = AnnotatedString.Builder()

    // The url part always comes before the plain sentence.
    model.urlText?.let { text ->

        builder.withStyle(SpanStyle(color = Color.Blue)) {
            // The link text is used as both tag and value. The click handler only checks that an
            // annotation exists and then opens model.url.
            builder.pushStringAnnotation(text, text)

            builder.append(text)
        }
    }

    model.text?.let { text ->
        if (model.urlText != null) {
            // The space is added only when both parts are present.
            builder.append(" ")
        }
        // An absent or unparseable hex color falls back to Unspecified, so the caption style's
        // color applies.
        builder.withStyle(SpanStyle(color = model.colors.textColorHex?.let { it.parseColorIntOrNull() }?.toInt()?.let { Color(it) } ?: Color.Unspecified)) {

            builder.append(text)
        }
    }

    val annotatedString = builder.toAnnotatedString()

    // If both parts are null, an empty clickable text is still laid out with its padding.
    ClickableText(
        text = annotatedString,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 10.dp),
        style = SparkTheme.typography.caption,
        onClick = { offset ->
            // Only the url part carries an annotation, so the url is opened only when it is clicked.
            annotatedString.getStringAnnotations(start = offset, end = offset).firstOrNull()
                ?.let {
                    openUrlCallback(model.url)
                }
        }
    )
}
