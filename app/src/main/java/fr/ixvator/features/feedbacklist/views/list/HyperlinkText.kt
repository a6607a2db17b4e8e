/*
 * Shows text with clickable link phrases. Each link's first occurrence gets the link style and a
 * URL annotation over the base-styled text. A click reads the annotation at the tapped character
 * and hands its URL to onLinkClicked.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.feedbacklist.model.HyperLink

const val URL_TAG = "URL"

@Composable
fun HyperlinkText(
    fullText: String,
    links: List<HyperLink>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = SparkTheme.typography.body2,
    textLinkStyle: TextStyle = SparkTheme.typography.body2,
    onLinkClicked: (url: String) -> Unit,
) {
    val textAnnotator = AnnotatedString.Builder().apply {
        append(fullText)
        // The base style covers the full text, and the link spans added later override it on their
        // ranges.
        addStyle(
            style = textStyle.toSpanStyle(),
            start = 0,
            end = fullText.length
        )
        for (link in links) {
            // indexOf finds only the first occurrence, so link text that appears more than once is
            // styled and made clickable only once.
            val start = fullText.indexOf(link.linkText)
            val end = start + link.linkText.length
            addStyle(
                style = textLinkStyle.toSpanStyle(),
                start = start,
                end = end
            )
            addStringAnnotation(
                tag = URL_TAG,
                annotation = link.url,
                start = start,
                end = end
            )
        }
    }.toAnnotatedString()

    ClickableText(
        text = textAnnotator,
        modifier = modifier,
        onClick = { offset ->
            textAnnotator.getStringAnnotations(URL_TAG, offset, offset)
                .firstOrNull()?.let { annotation ->
                    onLinkClicked(annotation.item)
                }
        }
    )
}
