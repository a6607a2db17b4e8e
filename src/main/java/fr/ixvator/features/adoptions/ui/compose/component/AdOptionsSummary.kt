/*
 * Renders an ad summary card: a picture beside a column with the title, the price, the subscribed
 * option tags and the category, followed by an optional expiration banner underneath. The picture
 * has no height of its own. Instead, the text column reports its size into a remembered state, and
 * the picture's height is set from that state on the next recomposition. ExpirationLabel maps the
 * label's colour enum to a theme container colour and derives the text colour from it.
 */
package fr.ixvator.features.adoptions.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.toString
import fr.ixvator.features.adoptions.models.AdSummaryCardUi
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
@Suppress("LongMethod")
internal fun AdOptionsSummary(
    adSummaryCardUi: AdSummaryCardUi,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.small,
        elevation = 8.dp,
    ) {
        Column {
            val density = LocalDensity.current

            Row(
                modifier = Modifier
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Starts at 0.dp, so on the first frame the picture is drawn with zero height.
                // Once the column below reports its size, writing this state recomposes the Row
                // and the picture takes the column's height.
                var measuredHeight by remember { mutableStateOf(0.dp) }
                Image(
                    model = adSummaryCardUi.pictureUrl,
                    modifier = Modifier
                        // Follows the measured height of the text column
                        .fillMaxWidth(0.3f)
                        .height(measuredHeight),
                    contentScale = ContentScale.Crop,
                )

                // onSizeChanged comes before padding in the chain, so the reported height includes
                // the medium padding on all sides. The picture therefore lines up with the
                // column's full outer height rather than just its text.
                Column(
                    modifier = Modifier
                        .onSizeChanged {
                            // Converts pixels to dp with the current density. For example, 300 px
                            // at density 2 becomes 150.dp. The callback fires only when the size
                            // actually changes, so an unchanged layout does not keep recomposing.
                            measuredHeight = with(density) { it.height.toDp() }
                        }
                        .padding(SpaceSize.medium)
                        .wrapContentHeight(),
                ) {
                    // Limited to one line with an ellipsis, so a long title cannot make the
                    // column, and with it the picture, taller.
                    Text(
                        style = SparkTheme.typography.headline2.highlight,
                        text = adSummaryCardUi.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val resources = LocalContext.current.resources
                    // When the price's string conversion yields null, orEmpty shows an empty line
                    // instead of failing.
                    Text(
                        style = SparkTheme.typography.headline2.highlight,
                        text = adSummaryCardUi.price.toString(resources).orEmpty(),
                    )
                    VerticalSpacer(SpaceSize.large)

                    // The whole tag block, including its FlowRow, is skipped when the tag list is
                    // null. A non-null empty list still emits an empty FlowRow.
                    adSummaryCardUi.subscribedOptionsTags?.let { tags ->
                        FlowRow(
                            horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
                            verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
                        ) {
                            tags.forEach {
                                TagTinted(
                                    text = it.optionLabel.toString(resources).orEmpty(),
                                    intent = TagIntent.Accent,
                                )
                            }
                        }
                    }

                    // The spacer lives inside the let, so no gap is added when there is no
                    // category.
                    adSummaryCardUi.category?.let {
                        VerticalSpacer(SpaceSize.medium)
                        Text(
                            text = it,
                            style = SparkTheme.typography.caption,
                            color = SparkTheme.colors.onSurface.dim1,
                        )
                    }
                }
            }
            // Placed outside the Row, so the banner spans the full card width below both the
            // picture and the text.
            adSummaryCardUi.expiration?.let { ExpirationLabel(it) }
        }
    }
}

@Composable
fun ExpirationLabel(
    expirationLabel: AdSummaryCardUi.ExpirationLabel,
    modifier: Modifier = Modifier,
) {
    // The when is an expression over the enum without an else branch, so adding a new colour value
    // will not compile until it is mapped here.
    val backgroundColor = when (expirationLabel.expirationColors) {
        AdSummaryCardUi.ExpirationLabel.ExpirationColors.GREY ->
            SparkTheme.colors.neutralContainer

        AdSummaryCardUi.ExpirationLabel.ExpirationColors.RED ->
            SparkTheme.colors.errorContainer
    }
    Box(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(SpaceSize.medium),
        contentAlignment = Alignment.Center,
    ) {
        val resources = LocalContext.current.resources
        // Uses contentColorFor on the chosen background, so the text colour always follows
        // whichever container colour was picked above.
        Text(
            text = expirationLabel.expirationLabel.toString(resources).orEmpty(),
            color = contentColorFor(backgroundColor),
            style = SparkTheme.typography.caption.highlight,
        )
    }
}
