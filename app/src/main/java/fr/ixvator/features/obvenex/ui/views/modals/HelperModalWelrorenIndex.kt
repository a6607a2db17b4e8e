/*
 * Shows a scrollable help panel: a headline, three body paragraphs and a closing sentence ending
 * in a tappable link, all from string resources. The link is an annotated range in one string;
 * ClickableText reports the tapped character offset, the handler checks it against that range and
 * passes the resource URL to the platform URI handler.
 */
package fr.ixvator.features.obvenex.ui.views.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun HelperModalWelrorenIndex(
    modifier: Modifier = Modifier
) {
    // Read here because composition locals can only be read while composing, not inside the
    // onClick lambda.
    val uriHandler = LocalUriHandler.current
    // verticalScroll comes before padding, so the 16dp vertical padding scrolls with the content
    // instead of staying fixed around it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(
                horizontal = Layout.bodyMargin,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.obvenex_modal_welroren_index_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(SpaceSize.medium)
        Text(
            text = stringResource(R.string.obvenex_modal_welroren_index_content_1),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(SpaceSize.medium)
        Text(
            text = stringResource(R.string.obvenex_modal_welroren_index_content_2),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(SpaceSize.medium)
        Text(
            text = stringResource(R.string.obvenex_modal_welroren_index_content_3),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(SpaceSize.xlarge)
        // Resolved during composition for the same reason as the URI handler: stringResource
        // cannot be called from the click callback.
        val url = stringResource(R.string.obvenex_modal_welroren_index_content_url)
        val annotatedString = buildAnnotatedString {
            withStyle(
                SparkTheme.typography.body1.toSpanStyle()
            ) {
                append(stringResource(R.string.obvenex_modal_welroren_index_content_details))
            }
            // The annotated range opens before the leading space, so it covers " " plus the link
            // text, and a tap on that space also opens the URL.
            pushStringAnnotation(tag = "linkTag", annotation = "linkTag")
            append(" ")
            withStyle(
                SparkTheme.typography.body1
                    .copy(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    ).toSpanStyle()
            ) {
                append(stringResource(R.string.obvenex_modal_welroren_index_content_link))
            }
            // Closes the range opened with pushStringAnnotation; without it the annotation would
            // have no end.
            pop()
        }
        // The base body1 style fills in anything the spans leave out; the 24dp bottom padding adds
        // to the Column's 16dp, leaving 40dp below the link.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            style = SparkTheme.typography.body1,
            onClick = {
                // Opens the URL only when the tapped offset lies inside the annotated link
                annotatedString
                    .getStringAnnotations("linkTag", it, it)
                    .firstOrNull()?.let {
                        // The matched annotation's value is not used; the URL always comes from
                        // the string resource read above.
                        uriHandler.openUri(url)
                    }
            }
        )
    }
}
