/*
 * Renders a "where" filter entry: a headline, then a wrapping set of tinted chips, one per
 * selected location, with an arrow icon at the row's end. Tapping a chip calls onLocationsClick,
 * and a chip's trailing delete icon calls onLocationRemoved with that chip's location. AllFrance
 * is the one variant that gets no delete icon. Chip labels come from formatLabel, which turns each
 * location variant into text and adds a distance for areas with a positive extra radius. When
 * enabled is false, the header, arrow and delete icons are drawn at 0.7 alpha and chip and icon
 * clicks are turned off.
 */
package fr.ixvator.libraries.searchfilters.ui.components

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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipTinted
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.google.accompanist.flowlayout.FlowRow
import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.searchfilters.R
import fr.ixvator.libraries.searchfilters.locations.LocationUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun LocationsEntry(
    locations: ImmutableList<LocationUiModel>,
    enabled: Boolean,
    onLocationsClick: () -> Unit,
    onLocationRemoved: (LocationUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = R.string.searchfilters_advanced_search_where_label),
            modifier = Modifier.alphaEnabled(enabled),
            style = SparkTheme.typography.headline2
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight without fill lets the chips wrap within the space left beside the arrow while
            // shrinking to their content, so SpaceBetween keeps the arrow at the far end.
            FlowRow(
                modifier = Modifier.weight(1f, fill = false),
                mainAxisSpacing = 16.dp
            ) {
                locations.forEach { location ->
                    ChipTinted(
                        content = {
                            ChipContent(
                                label = location.formatLabel(),
                                trailingIconEnabled = enabled,
                                trailingIcon = if (location is LocationUiModel.AllFrance) {
                                    null
                                } else {
                                    SparkIcons.DeleteFill
                                },
                                onTrailingIconClick = { onLocationRemoved(location) }
                            )
                        },
                        intent = ChipIntent.Basic,
                        enabled = enabled,
                        onClick = onLocationsClick
                    )
                }
            }
            Icon(
                imageVector = SparkIcons.ArrowVerticalRight,
                modifier = Modifier.alphaEnabled(enabled),
                size = IconSize.Small,
                contentDescription = null
            )
        }
    }
}

@Composable
private fun RowScope.ChipContent(
    label: String,
    trailingIconEnabled: Boolean,
    trailingIcon: SparkIcon?,
    onTrailingIconClick: () -> Unit,
) {
    // Non-filling weight lets a long label shrink and end in an ellipsis on one line instead of
    // pushing the trailing icon out of the chip.
    Text(
        text = label,
        modifier = Modifier.weight(1f, fill = false),
        style = SparkTheme.typography.body2,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    // A null icon draws nothing, leaving only the label.
    trailingIcon?.let {
        Icon(
            imageVector = it,
            modifier = Modifier
                .clip(SparkTheme.shapes.full)
                .alphaEnabled(trailingIconEnabled)
                .clickable(enabled = trailingIconEnabled, onClick = onTrailingIconClick),
            tint = SparkTheme.colors.support.dim3,
            size = IconSize.Medium,
            contentDescription = null
        )
    }
}

@Composable
internal fun LocationUiModel.formatLabel(): String =
    when (this) {
        is LocationUiModel.Location -> locationModel.locationLabel
        is LocationUiModel.AllFrance -> stringResource(id = R.string.searchfilters_search_whole_france)
        // Written without "is" because it is matched by equality against a single instance rather
        // than by type.
        LocationUiModel.AllFranceWithShipping -> stringResource(id = R.string.searchfilters_search_whole_france_with_shipping)
        is LocationUiModel.AroundMe -> stringResource(R.string.searchfilters_search_around_me, radius)
    }

private val LocationModel.locationLabel: String
    @Composable get() {
        // Only WithArea locations carry an extra radius; every other model, or a missing area,
        // yields null.
        val radiusInMeter = (this as? LocationModel.WithArea)?.area?.additionalRadius
        // A null, zero or negative radius falls through to the bare label; a positive one is
        // divided by 1000 and shown after the label with the distance-unit string.
        return if (radiusInMeter != null && radiusInMeter > 0) {
            "$label - ${radiusInMeter / 1000} ${stringResource(id = R.string.searchfilters_search_location_distance_unit)}"
        } else {
            label
        }
    }

/**
 * Shared fade for disabled parts: full opacity when enabled, 0.7 otherwise.
 */
private fun Modifier.alphaEnabled(enabled: Boolean): Modifier =
    this.alpha(if (enabled) 1f else 0.7f)
