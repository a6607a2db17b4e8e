/*
 * Adds the selected-location rows to a lazy list: one item holding a wrapping row of removable
 * chips, one per selection, then, when the first plain location has an area and a slider state is
 * given, a second item with a radius slider. Chip labels come from buildLabel, which resolves a
 * string resource for the WholeFrance entry or calls format for a location. format cuts the name
 * to 15 characters and appends the extra radius in kilometres when the slider state asks for it.
 * Tapping a chip reports removal of that selection.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipTinted
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteOutline
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.LocationItem
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

const val MAX_LOCATION_ITEM_LENGTH = 15

@Suppress("LongMethod")
internal fun LazyListScope.selectedLocations(
    selectedLocations: ImmutableList<LocationItem>,
    radiusSlider: RadiusSliderUiState?,
    onRemoveLocationClick: (LocationItem) -> Unit,
    onLocationRadiusIndexChange: (LocationModel, Int) -> Unit
) {
    // An empty selection adds no list items at all, so neither chips nor slider appear.
    if (selectedLocations.isEmpty()) return

    // Only the first LocationItem.Location drives the slider; any later locations get chips but no
    // slider of their own.
    val location = selectedLocations.filterIsInstance<LocationItem.Location>().firstOrNull()

    item {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpaceSize.large,
                    top = SpaceSize.xlarge,
                    end = SpaceSize.large,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            // The whole chip is the click target, and each lambda captures its own selection, so a
            // tap removes exactly that item.
            selectedLocations.forEach { selectedLocation ->
                LocationChip(
                    label = selectedLocation.buildLabel(radiusSlider),
                    onRemoveLocationClick = { onRemoveLocationClick(selectedLocation) },
                )
            }
        }
    }

    // The slider needs both an area-based model for that first location and a non-null slider
    // state; its index changes are reported together with that location's model.
    if (location != null && location.isWithArea() && radiusSlider != null) {
        item {
            Spacer(modifier = Modifier.height(SpaceSize.large))
            SearchLocationRadiusSlider(
                radiusSlider = radiusSlider,
                onLocationRadiusIndexChange = {
                    onLocationRadiusIndexChange(location.location, it)
                }
            )
        }
    }
}

@Composable
fun LocationChip(label: String, onRemoveLocationClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChipTinted(
            onClick = onRemoveLocationClick,
            intent = ChipIntent.Support,
            content = {
                LocationChipContent(label)
            }
        )
    }
}

@Composable
fun RowScope.LocationChipContent(label: String) {
    // A weight with fill set to false lets a long label shrink and end in an ellipsis so the
    // delete icon stays visible, while short labels keep their natural width.
    Text(
        text = label,
        style = SparkTheme.typography.body2,
        color = SparkTheme.colors.onSupportContainer,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        modifier = Modifier.weight(1f, fill = false),
    )
    HorizontalSpacer(SpaceSize.small)
    Icon(
        painter = SparkIcons.deleteOutline,
        contentDescription = null,
        size = IconSize.Small,
        tint = SparkTheme.colors.onSupportContainer,
    )
}

@Composable
fun LocationItem.buildLabel(state: RadiusSliderUiState?): String {
    // A null state counts as a hidden radius label, so chips then show the bare name.
    val labelEnabled = state?.isRadiusLabelVisible == true
    return when (this) {
        is LocationItem.WholeFrance -> stringResource(label)
        is LocationItem.Location -> format(labelEnabled, MAX_LOCATION_ITEM_LENGTH)
    }
}

/**
 * The default maxLength of -1 turns truncation off.
 */
fun LocationItem.Location.format(isRadiusLabelVisible: Boolean, maxLength: Int = -1): String {
    val location = location
    // With the radius label hidden or a model without an area, the raw label is returned without
    // truncation.
    if (!isRadiusLabelVisible || location !is LocationModel.WithArea) return location.label
    return buildString {
        append(location.label)
        // With maxLength 15, a 20-character label keeps its first 15 characters plus '…', 16 in
        // all; a label of exactly 15 characters is left whole.
        if (maxLength >= 0 && maxLength < length) {
            setLength(maxLength)
            append('…')
        }
        // A radius whose integer value is zero or negative adds no suffix.
        val additionalRadius = location.area?.additionalRadius
            ?.takeIf { it.toInt() > 0 }
        if (additionalRadius != null) {
            // Integer division drops the remainder: 2500 gives "Lyon… - 2 km"-style text with 2,
            // and 10000 turns "Lyon" into "Lyon - 10 km".
            append(" - ", additionalRadius.toInt() / 1000, " km")
        }
    }
}

/**
 * True only for a Location whose model is WithArea; WholeFrance always gives false.
 */
fun LocationItem.isWithArea() = (this as? LocationItem.Location)?.location is LocationModel.WithArea
