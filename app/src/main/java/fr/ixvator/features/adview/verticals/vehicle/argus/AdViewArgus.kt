/*
 * Draws a vehicle price-estimate section for an ad page, plus a full-screen modal tied to it.
 * AdViewArgus stacks a divider, a title row with an info icon, a message, the tags from TagGroup
 * and the price bar from PriceBar in one column. PriceBar lines up two price labels over a colored
 * three-segment strip with two circular cursors, then adds min and max captions. The RowScope
 * helpers split the row width by weight. Prices come in as already formatted strings and are shown
 * as given.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

import kotlinx.collections.immutable.ImmutableList

/**
 * Tapping the info icon only calls onInfoClick; this function never opens AdViewArgusModal itself.
 */
@Composable
fun AdViewArgus(
    tags: ImmutableList<String>,
    minPrice: String,
    maxPrice: String,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider comes first, so it sits between this section and whatever is above it.
        AdViewDivider()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all width left after the icon and the 4dp gap, which keeps
            // the icon at the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.adview_argus_title),
                style = SparkTheme.typography.headline2,
                color = SparkTheme.colors.onSurface,
            )
            HorizontalSpacer(4.dp)
            Icon(
                modifier = Modifier.clickable(onClick = onInfoClick),
                sparkIcon = SparkIcons.infoOutline,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
            )
        }

        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.adview_argus_message),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onSurface,
        )

        VerticalSpacer(16.dp)
        TagGroup(tags)

        VerticalSpacer(16.dp)
        PriceBar(minPrice, maxPrice)
    }
}

@Composable
fun TagGroup(tags: ImmutableList<String>) {
    // An empty list draws nothing here, but the 16dp spacer before TagGroup in AdViewArgus is
    // still drawn, so the gap above the price bar becomes 32dp.
    if (tags.isNotEmpty()) {
        FlowRow(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            tags.forEach {
                TagTinted(
                    text = it,
                    intent = TagIntent.Neutral,
                )
            }
        }
    }
}

@Composable
fun PriceBar(
    minPrice: String,
    maxPrice: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Each price text takes half the width and is centered, so their centers land at 25% and
        // 75% of the row width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PriceCursorText(minPrice)
            PriceCursorText(maxPrice)
        }
        VerticalSpacer(4.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights 0.25, 0.5 and 0.25 split the width left after the two 16dp cursors. With
            // W = 320dp, the first cursor is centered at 0.25·288 + 8 = 80dp, which is W/4. The
            // second is centered at 72 + 16 + 144 + 8 = 240dp, which is 3W/4. Both match the price
            // label centers above, so changing a weight or the cursor size breaks that alignment.
            ColorBar(SparkTheme.colors.onSuccessContainer, 0.25f)
            PriceCursor()
            ColorBar(SparkTheme.colors.success, 0.5f)
            PriceCursor()
            ColorBar(SparkTheme.colors.error, 0.25f)
        }
        VerticalSpacer(8.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PriceRangeText(stringResource(R.string.adview_argus_range_min))
            // The weighted spacer pushes the max caption to the right edge, while the min caption
            // stays at the left.
            Spacer(modifier = Modifier.weight(1f))
            PriceRangeText(stringResource(R.string.adview_argus_range_max))
        }
    }
}

/**
 * Draws a 4dp-tall strip with rounded ends. Its weight is relative to the other weighted children
 * in the same row.
 */
@Composable
private fun RowScope.ColorBar(color: Color, weight: Float) {
    Box(
        modifier = Modifier
            .height(4.dp)
            .weight(weight)
            .background(
                color = color,
                shape = RoundedCornerShape(2.dp),
            ),
    )
}

@Composable
fun RowScope.PriceRangeText(text: String) {
    Text(
        text = text,
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onSurface.dim1,
    )
}

@Composable
fun RowScope.PriceCursorText(text: String) {
    Text(
        modifier = Modifier.weight(0.5f),
        text = text,
        style = SparkTheme.typography.body1.highlight,
        color = SparkTheme.colors.onSurface,
        textAlign = TextAlign.Center,
    )
}

/**
 * Draws a 16dp-wide cursor. Unlike ColorBar it has no weight, so it keeps its fixed width.
 */
@Composable
fun PriceCursor() {
    // Padding is applied before the border, so the 2dp ring is drawn inside a 12dp area within the
    // 16dp box. The inside of the ring is not filled.
    Box(
        modifier = Modifier
            .size(width = 16.dp, height = 16.dp)
            .padding(2.dp)
            .border(
                border = BorderStroke(
                    width = 2.dp,
                    brush = SolidColor(SparkTheme.colors.onBackground),
                ),
                shape = CircleShape,
            ),
    )
}

@Composable
fun AdViewArgusModal(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's close action and the main button both call onClose. The content lambda is
    // empty, so the modal shows only its own frame and the button.
    ModalFullScreenScaffold(
        onClose = onClose,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                onClick = onClose,
                text = stringResource(R.string.adview_argus_modal_button),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support,
            )
        },
    ) {}
}
