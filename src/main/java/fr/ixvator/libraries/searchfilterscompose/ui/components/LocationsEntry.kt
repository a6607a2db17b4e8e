/*
 * Renders the "where" section of a search-filter form: a heading, a wrapping row of chips (one per
 * selected location) and a trailing arrow icon. Each chip's label comes from formatLabel, which
 * for plain locations delegates to getLocationLabel. Tapping any chip calls the shared
 * onLocationsClick, while a chip's delete icon reports that specific location through
 * onLocationRemoved. One enabled flag both disables the chips and dims the heading, the arrow and
 * the delete icons through alphaEnabled.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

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
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.DeleteFill
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.google.accompanist.flowlayout.FlowRow

import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.searchfilterscompose.R
import fr.ixvator.libraries.searchfilterscompose.locations.LocationUiModel

import kotlinx.collections.immutable.ImmutableList

/**
 * Every chip gets the same onLocationsClick, so tapping a chip body does not identify which
 * location was tapped; only removal is reported per item.
 */
@Composable
internal fun LocationsEntry(
    locations: ImmutableList<LocationUiModel>,
    enabled: Boolean,
    onLocationsClick: () -> Unit,
    onLocationRemoved: (LocationUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.searchfilters_advanced_search_where_label),
            modifier = Modifier.alphaEnabled(enabled),
            style = SparkTheme.typography.headline2,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight with fill = false lets the chips take only the width they need, up to the
            // space left beside the arrow. SpaceBetween then keeps the arrow at the far end.
            FlowRow(
                modifier = Modifier.weight(1f, fill = false),
                mainAxisSpacing = 16.dp,
            ) {
                locations.forEach { locationModel ->
                    ChipTinted(
                        intent = ChipIntent.Basic,
                        enabled = enabled,
                        onClick = onLocationsClick,
                    ) {
                        // AllFrance chips get no delete icon, so they cannot be removed from here.
                        // Every other variant, including AllFranceWithShipping, shows DeleteFill.
                        ChipContent(
                            label = formatLabel(locationModel),
                            trailingIconEnabled = enabled,
                            trailingIcon = when (locationModel) {
                                is LocationUiModel.AllFrance -> null
                                else -> SparkIcons.DeleteFill
                            },
                            onTrailingIconClick = { onLocationRemoved(locationModel) },
                        )
                    }
                }
            }
            Icon(
                modifier = Modifier.alphaEnabled(enabled),
                size = IconSize.Small,
                icon = SparkIcons.ArrowVerticalRight,
                contentDescription = null,
            )
        }
    }
}

/**
 * Declared on RowScope so the label can use weight, which means the chip content must be called
 * from inside a Row scope.
 */
@Composable
internal fun RowScope.ChipContent(
    label: String,
    trailingIconEnabled: Boolean,
    trailingIcon: SparkIcon?,
    onTrailingIconClick: () -> Unit,
) {
    // The weight with fill = false plus single-line ellipsis lets a long label shrink and
    // truncate, so the trailing icon keeps its room.
    Text(
        text = label,
        modifier = Modifier.weight(1f, fill = false),
        style = SparkTheme.typography.body2,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    // A null icon leaves only the label. The clip comes before clickable so the touch feedback
    // follows the full shape. When disabled, the icon is dimmed and ignores taps.
    trailingIcon?.let { icon ->
        Icon(
            modifier = Modifier
                .clip(SparkTheme.shapes.full)
                .alphaEnabled(trailingIconEnabled)
                .clickable(enabled = trailingIconEnabled, onClick = onTrailingIconClick),
            icon = icon,
            contentDescription = null,
            tint = SparkTheme.colors.support.dim3,
            size = IconSize.Medium,
        )
    }
}

@Composable
internal fun formatLabel(locationUiModel: LocationUiModel): String {
    // The when must cover every LocationUiModel variant. AllFranceWithShipping is matched by
    // equality rather than by type. AroundMe passes its radius as a format argument to the string
    // resource.
    return when (locationUiModel) {
        is LocationUiModel.Location -> getLocationLabel(locationModel = locationUiModel.locationModel)
        is LocationUiModel.AllFrance -> stringResource(
            R.string.searchfilters_search_whole_france,
        )
        LocationUiModel.AllFranceWithShipping -> stringResource(
            R.string.searchfilters_search_whole_france_with_shipping,
        )
        is LocationUiModel.AroundMe -> stringResource(
            R.string.searchfilters_search_around_me,
            locationUiModel.radius,
        )
    }
}

@Composable
internal fun getLocationLabel(locationModel: LocationModel): String {
    // An extra radius exists only for a WithArea location that has an area. If it is null or not
    // above zero, the bare label is returned.
    val additionalRadius = (locationModel as? LocationModel.WithArea)
        ?.area
        ?.additionalRadius
    // The radius is divided by 1000 before the unit string is appended. For example, 5000 yields
    // "label - 5" followed by the unit.
    return if (additionalRadius != null && additionalRadius > 0) {
        "${locationModel.label} - ${additionalRadius / 1000} ${
            stringResource(R.string.searchfilters_search_location_distance_unit)
        }"
    } else {
        locationModel.label
    }
}

/**
 * Disabled content is drawn at 0.7 alpha, so it stays readable but looks inactive.
 */
internal fun Modifier.alphaEnabled(enabled: Boolean) =
    this.alpha(alpha = if (enabled) 1f else 0.7f)
