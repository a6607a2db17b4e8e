/*
 * Draws a rounded, clickable banner card with a title, a message and a row of item tiles, and
 * reports which tile was tapped by its position in the list. GarnoTecBanner reads the current
 * configuration and picks one of two layouts. The wide layout puts the title beside the
 * message-and-tiles block. The phone layout stacks them. Both layouts share
 * GarnoTecBannerItemsRow, which maps each tile's click to its index, and GarnoTecBannerItem, which
 * draws a single tile. Taps on the card go to onClick, and taps on a tile go to onButtonClick.
 */
package fr.ixvator.realestateestimationentrypoint.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.common.android.extensions.isTablet
import fr.ixvator.realestateestimationentrypoint.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun GarnoTecBanner(
    bannerUi: GarnoTecBannerUiModel,
    onClick: () -> Unit,
    onButtonClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source is remembered so it stays the same across recompositions. With
    // indication set to null, the whole card still takes clicks but shows no ripple or pressed
    // highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )

    Surface(
        modifier = clickableModifier,
        shape = SparkTheme.shapes.large,
        color = SparkTheme.colors.mainContainer,
    ) {
        // Either check picks the wide layout, so a phone turned to landscape also gets the
        // side-by-side row. LocalConfiguration is read during composition, so a rotation
        // recomposes this and can swap the two layouts.
        if (isTablet(LocalConfiguration.current) || isLandscape(LocalConfiguration.current)) {
            GarnoTecBannerTablet(
                model = bannerUi,
                onItemClick = onButtonClick,
            )
        } else {
            GarnoTecBannerPhone(
                model = bannerUi,
                onItemClick = onButtonClick,
            )
        }
    }
}

@Composable
fun GarnoTecBannerTablet(
    model: GarnoTecBannerUiModel,
    onItemClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title and the tiles block both have weight 1f. After the fixed 40 dp spacer, they
        // split the remaining width equally, so long titles wrap rather than push the tiles aside.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(model.title),
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onSurface,
        )
        HorizontalSpacer(40.dp)
        GarnoTecBannerItemsRow(
            items = model.items,
            message = model.message,
            onItemClick = onItemClick,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun GarnoTecBannerPhone(
    model: GarnoTecBannerUiModel,
    onItemClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(model.title),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onSurface,
        )
        VerticalSpacer(16.dp)
        // The gap narrows to 8 dp once there are more than two items. For example, three tiles get
        // two 8 dp gaps instead of two 16 dp gaps, which leaves 16 dp more for the tiles on a
        // narrow screen. The wide layout keeps the 16 dp default.
        GarnoTecBannerItemsRow(
            items = model.items,
            message = model.message,
            onItemClick = onItemClick,
            spaceBetweenItems = if (model.items.size > 2) 8.dp else 16.dp
        )
    }
}

@Composable
private fun GarnoTecBannerItemsRow(
    items: ImmutableList<EstimationBannerItemUiModel>,
    @StringRes message: Int,
    onItemClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    spaceBetweenItems: Dp = 16.dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(message),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface,
        )
        VerticalSpacer(8.dp)
        // IntrinsicSize.Max makes the row as tall as its tallest tile. The fillMaxHeight on each
        // tile then stretches the shorter ones to that height, so tiles whose titles wrap to
        // different line counts stay the same size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(spaceBetweenItems),
            verticalAlignment = Alignment.Top,
        ) {
            // The index passed to onItemClick is the tile's position in items, so the caller must
            // read it against the same list order. An empty list shows only the message and an
            // empty row.
            items.forEachIndexed { index, model ->
                GarnoTecBannerItem(
                    model = model,
                    onClick = { onItemClick(index) },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                )
            }
        }
    }
}

@Composable
fun GarnoTecBannerItem(
    model: EstimationBannerItemUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Giving onClick to this Surface makes each tile a clickable target of its own, separate from
    // the banner's card-level clickable.
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.surface,
        elevation = 4.dp,
    ) {
        // Below, the icon uses Color.Unspecified so the vector keeps its own colors. Every tile
        // gets the same content description, whatever its title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image
            Icon(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                imageVector = ImageVector.vectorResource(id = model.icon),
                contentDescription = stringResource(id = R.string.realestateestimationentrypoint_request_item_content_desc),
                tint = Color.Unspecified
            )

            // The Box after this spacer fills whatever height the stretched tile has left. A title
            // shorter than its neighbours therefore sits centered in that space instead of at the
            // top.
            VerticalSpacer(8.dp)

            // Text
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(model.title),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.caption.highlight
                )
            }
        }
    }
}
