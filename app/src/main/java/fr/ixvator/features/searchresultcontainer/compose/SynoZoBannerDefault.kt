/*
 * Draws a bordered, tappable surface that stacks a tag, a title, a label and an empty outlined
 * card from top to start. The surface and the inner card call the same click callback and share
 * one interaction source, so presses on either one are reported to the same place.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listing.vehicle.R

/**
 * A tappable banner made of a tag, a title and a label above an empty outlined card. Any tap on it
 * calls onSynoZoClick.
 */
@Composable
internal fun SynoZoBannerDefault(
    onSynoZoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; it is given to both the Surface and
    // the Card's clickable.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The caller's modifier is applied only here, so size and placement set from outside affect
    // the whole banner, including its 1dp neutral border.
    Surface(
        onClick = onSynoZoClick,
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(1.dp, SparkTheme.colors.neutralContainer),
        interactionSource = interactionSource
    ) {
        // Large padding keeps the stacked children inside the border, each aligned to the start
        // edge.
        Column(
            modifier = Modifier.padding(SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TagOutlined(
                text = stringResource(id = R.string.listing_vehicle_new),
                intent = TagIntent.Basic
            )
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = stringResource(id = R.string.listing_vehicle_estimation_banner_title),
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = stringResource(id = R.string.listing_vehicle_estimation_banner_numberplate_label),
                style = SparkTheme.typography.body2
            )
            // This gap is smaller than the medium ones above, so the label sits closer to the card
            // below it.
            VerticalSpacer(SpaceSize.small)
            // The content block is empty, so only the surface color and the 1dp outline show. The
            // clickable passes null as its indication, so the card draws no ripple of its own, and
            // as the innermost clickable it handles taps inside the card.
            Card(
                modifier = Modifier
                    .clickable(interactionSource, null, onClick = onSynoZoClick),
                shape = SparkTheme.shapes.large,
                colors = CardDefaults.cardColors(
                    containerColor = SparkTheme.colors.surface
                ),
                border = BorderStroke(1.dp, SparkTheme.colors.outline)
            ) {
            }
        }
    }
}
