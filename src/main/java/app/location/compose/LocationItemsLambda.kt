/*
 * Adds a single lazy-list item holding a wrapping row with one removable chip per entry. The
 * slider state decides whether area chips show a shortened label and radius. Each chip's remove
 * click hands that same chip back to the caller.
 */
package app.location.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dimensions.LocationChipDimensions
import fr.ixvator.core.search.AreaLocation
import kotlinx.collections.immutable.ImmutableList
import locationstate.LocationChipItem
import locationstate.SelectedLocationChipItem
import locationstate.StaticChipItem
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState

@OptIn(ExperimentalLayoutApi::class)
internal fun LazyListScope.selectedLocationsItem(
    locations: ImmutableList<LocationChipItem>,
    radiusSliderUiState: RadiusSliderUiState?,
    onRemoveLocationClick: (LocationChipItem) -> Unit
) {
    item {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocationChipDimensions.horizontalPadding,
                    top = LocationChipDimensions.topPadding,
                    end = LocationChipDimensions.horizontalPadding
                ),
            horizontalArrangement = Arrangement.spacedBy(LocationChipDimensions.chipSpacing)
        ) {
            for (chip in locations) {
                // A null slider state counts as not displayed, since only an explicit true passes
                // the check below.
                val isRadiusDisplayed = radiusSliderUiState?.isRadiusDisplayed
                // Static chips get a fixed string resource, and selected locations derive their
                // text from the location.
                val label = when (chip) {
                    is StaticChipItem -> stringResource(2132090603)
                    is SelectedLocationChipItem -> {
                        val location = chip.location
                        // Only area locations shown with a radius get the shortened label and
                        // suffix. Every other location keeps its full label.
                        if (isRadiusDisplayed == true && location is AreaLocation) {
                            buildString {
                                append(location.label)
                                // Long labels are cut to 15 characters followed by an ellipsis
                                if (15 < length) {
                                    setLength(15)
                                    append('\u2026')
                                }
                                // A null, zero or negative radius adds no suffix. Otherwise the
                                // value is divided by 1000 and followed by "km".
                                val radius = location.area?.radius
                                if (radius != null && radius > 0) {
                                    append(" - ${radius / 1000} km")
                                }
                            }
                        } else {
                            location.label
                        }
                    }
                }
                // The remove lambda captures this loop's chip, so each chip reports itself rather
                // than the last one.
                LocationChip(
                    label = label,
                    onRemoveClick = { onRemoveLocationClick(chip) }
                )
            }
        }
    }
}
