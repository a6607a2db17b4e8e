/*
 * Shows a scrollable help panel about energy rating, built as one vertical column. The caller
 * supplies only the title and the illustration. All other text comes from fixed string resources:
 * an intro paragraph, a caption, the image, a second paragraph, and a closing paragraph in which
 * one span is a tappable link. That span is marked with a string annotation. The click handler
 * checks whether the tapped character lies in that range and, if so, opens a URL read from
 * resources through the platform UriHandler.
 */
package fr.ixvator.features.obvenex.ui.views.modals.energy

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import com.fenlelia.spark.res.annotatedStringResource

@Composable
internal fun HelperModalEnergy(
    @StringRes titleRes: Int,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    // Read at composition time because a CompositionLocal cannot be read inside the non-composable
    // onClick lambda below.
    val uriHandler: UriHandler = LocalUriHandler.current
    // The padding comes after verticalScroll in the chain, so it lies inside the scrolling area
    // and scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = Layout.bodyMargin, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.headline2,
        )
        Text(
            text = annotatedStringResource(id = R.string.obvenex_modal_real_estate_info_part_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            style = SparkTheme.typography.body1,
        )
        Text(
            text = stringResource(id = R.string.obvenex_modal_real_estate_general_info_image_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.body1.highlight,
        )
        // FillWidth scales the image to the full column width and lets its height follow the
        // image's aspect ratio.
        Illustration(
            drawableRes = imageRes,
            contentDescription = "Energy Rate picture",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = annotatedStringResource(id = R.string.obvenex_modal_real_estate_info_part_2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.body1,
        )
        // Resolved here for the same reason as the UriHandler: stringResource is composable and
        // cannot be called from onClick.
        val url = stringResource(id = R.string.obvenex_modal_real_estate_info_part_6_link)
        // Joins parts 3 to 7 into one paragraph, all in body1, with only part 6 recoloured with
        // the theme's main colour.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SparkTheme.typography.body1.toSpanStyle(),
            ) {
                append(stringResource(id = R.string.obvenex_modal_real_estate_info_part_3))
            }
            withStyle(
                style = SparkTheme.typography.body1.toSpanStyle(),
            ) {
                append(stringResource(id = R.string.obvenex_modal_real_estate_info_part_4))
            }
            withStyle(
                style = SparkTheme.typography.body1.toSpanStyle(),
            ) {
                append(stringResource(id = R.string.obvenex_modal_real_estate_info_part_5))
            }
            // The annotation opened here and closed by pop() after part 6 covers exactly part 6's
            // characters; without the pop it would also cover part 7, making that text clickable
            // too.
            pushStringAnnotation(
                tag = "linkTag",
                annotation = "linkTag",
            )
            withStyle(
                style = SparkTheme.typography.body1.copy(color = SparkTheme.colors.main).toSpanStyle(),
            ) {
                append(stringResource(id = R.string.obvenex_modal_real_estate_info_part_6))
            }
            pop()
            withStyle(
                style = SparkTheme.typography.body1.toSpanStyle(),
            ) {
                append(stringResource(id = R.string.obvenex_modal_real_estate_info_part_7))
            }
        }
        // onClick receives the tapped character offset, and querying annotations from that offset
        // to itself returns those covering it. Example: if parts 3 to 5 total 40 characters and
        // part 6 has 10, a tap at 45 finds the annotation, while a tap at 20 gets an empty list
        // and does nothing.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            onClick = {
                annotatedString.getStringAnnotations("linkTag", it, it)
                    .firstOrNull()?.let {
                        // The annotation's own value is not used; the URL always comes from the
                        // resource read above.
                        uriHandler.openUri(url)
                    }
            },
        )
    }
}
