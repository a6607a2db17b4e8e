/*
 * Draws location UI: a single row item with an optional action icon, and a titled list of location
 * chips with a trailing chevron. When showResults is false, the list's title and chevron are
 * dimmed to 0.7 alpha. Taps on chips go through LocationChips to the given callbacks.
 */
package app.actions4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.location.model.Location
import app.location.ui.LocationChips
import app.ui.compose15.ChipsFlowRow
import app.ui.theme.AppIcon
import app.ui.theme.AppIcons
import app.ui.theme.Icon
import com.fenlelia.spark.components.icons.IconSize
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import com.fenlelia.spark.components.text.Text
import app.ui.theme.dimmed
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders a one-line label and an optional icon inside the caller's Row; the RowScope must come
 * from that Row, since the label's weight modifier exists only there.
 */
@Composable
fun LocationItem(
    rowScope: RowScope,
    text: String,
    isLocated: Boolean,
    action: AppIcon?,
    onDelete: () -> Unit
) {
    val textStyle = LocalAppTypography.current.body1

    // With weight 1 and fill false, the label takes at most the space the icon leaves and
    // ellipsizes when it is too long.
    Text(
        text = text,
        modifier = with(rowScope) { Modifier.weight(1f, fill = false) },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
    // No icon is drawn when action is null. While isLocated is false, the icon is dimmed and its
    // click is disabled, so onDelete fires only for located items.
    action?.let { action1 ->
        Icon(
            icon = action1,
            contentDescription = stringResource(2132090578),
            modifier = Modifier
                .clip(LocalAppShapes.current.full)
                .alpha(if (!isLocated) 0.7f else 1f)
                .clickable(enabled = isLocated, role = Role.Button, onClick = onDelete),
            tint = LocalAppColors.current.onSurface.dimmed(),
            size = IconSize.Medium
        )
    }
}

@Composable
fun LocationsList(
    locations: ImmutableList<Location>,
    showResults: Boolean,
    onLocationsClick: () -> Unit,
    onLocationRemoved: (Location) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        val containerLabel = stringResource(2132090573)
        val containerStyle = LocalAppTypography.current.headline1

        Text(
            text = containerLabel,
            modifier = Modifier.alpha(if (!showResults) 0.7f else 1f),
            style = containerStyle
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chips take the width the chevron leaves without forcing fill, and SpaceBetween
            // pushes the chevron to the row's end.
            ChipsFlowRow(
                modifier = Modifier.weight(1f, fill = false),
                spacing = 16.dp
            ) {
                LocationChips(locations, showResults, onLocationsClick, onLocationRemoved)
            }
            // The chevron has no click handler and no content description.
            Icon(
                icon = AppIcons.Chevron,
                contentDescription = null,
                modifier = Modifier.alpha(if (!showResults) 0.7f else 1f),
                size = IconSize.Small
            )
        }
    }
}
