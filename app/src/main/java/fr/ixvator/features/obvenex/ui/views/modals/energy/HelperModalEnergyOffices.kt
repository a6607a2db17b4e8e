/*
 * Renders a scrollable help modal: a caller-chosen title, two blocks of formatted text around a
 * caller-supplied illustration with a caption, then a paragraph with an inline link. The last
 * paragraph is one annotated string whose middle span carries a "linkTag" string annotation. The
 * tap handler checks for that annotation at the tapped character and opens a URL taken from a
 * string resource, so taps elsewhere in the paragraph do nothing.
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
internal fun HelperModalEnergyOffices(
    @StringRes titleRes: Int,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier
) {
    // Read during composition because a CompositionLocal cannot be read inside the non-composable
    // onClick lambda below.
    val uriHandler = LocalUriHandler.current

    // The padding comes after verticalScroll, so the margins sit inside the scrolling area and
    // scroll with the content.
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
            text = stringResource(titleRes),
            style = SparkTheme.typography.display3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        Text(
            text = annotatedStringResource(R.string.obvenex_modal_real_estate_info_part_1),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        Text(
            text = stringResource(R.string.obvenex_modal_real_estate_offices_info_image_title),
            style = SparkTheme.typography.body2.highlight,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        Illustration(
            imageRes,
            null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = annotatedStringResource(R.string.obvenex_modal_real_estate_info_part_2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )

        // Resolved here for the same reason as uriHandler: stringResource is composable and cannot
        // be called from onClick.
        val infoUrl = stringResource(R.string.obvenex_modal_real_estate_info_part_6_link)
        val text = buildAnnotatedString {
            withStyle(SparkTheme.typography.body2.toSpanStyle()) {
                append(stringResource(R.string.obvenex_modal_real_estate_info_part_3))
            }
            withStyle(SparkTheme.typography.body2.toSpanStyle()) {
                append(stringResource(R.string.obvenex_modal_real_estate_info_part_5))
            }
            // The annotation covers everything appended until pop(), which here is only the part_6
            // text. For example, if part_3 and part_5 together are 40 characters and part_6 is 10,
            // offsets 40 to 49 carry the tag.
            pushStringAnnotation(
                tag = "linkTag",
                annotation = "linkTag"
            )
            withStyle(
                style = SparkTheme.typography.body2
                    .copy(color = SparkTheme.colors.main)
                    .toSpanStyle()
            ) {
                append(stringResource(R.string.obvenex_modal_real_estate_info_part_6))
            }
            // Closing the annotation here keeps the trailing part_7 text out of the clickable
            // range.
            pop()
            withStyle(SparkTheme.typography.body2.toSpanStyle()) {
                append(stringResource(R.string.obvenex_modal_real_estate_info_part_7))
            }
        }

        ClickableText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            onClick = { offset ->
                text.getStringAnnotations(
                    tag = "linkTag",
                    start = offset,
                    end = offset
                )
                    .firstOrNull()
                    ?.let { uriHandler.openUri(infoUrl) }
            }
        )
    }
}
