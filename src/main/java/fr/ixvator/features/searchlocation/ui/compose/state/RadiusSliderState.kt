/*
 * Builds RadiusSliderUiState for two sliders from view-model state. The around-me path keeps a
 * remembered RadiusSliderConfiguration that is refreshed whenever the radius state is
 * ShowAroundMeRadius, converting kilometers to meters, and then maps the current geolocation
 * radius against it. The location path only produces a state when the selection is configurable,
 * and then maps the first Location's area additionalRadius against the given configuration. Both
 * paths end in mapToRadiusSliderUiState, which finds the slider index, with a fallback to the
 * default, and builds the labels.
 */
package fr.ixvator.features.searchlocation.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.AroundMeRadiusState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.AroundMeRadiusState.ShowAroundMeRadius
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.GeolocationState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.LocationItem
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.RadiusSliderConfiguration
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.SelectedLocationsState
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.SelectedLocationsState.ShowSelectedLocations
import fr.ixvator.features.searchlocation.ui.compose.getBoundLabels
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Returns null unless the item is a Location whose model is a WithArea.
 */
internal fun LocationItem?.getArea(): LocationModel.Area? {
    return ((this as? LocationItem.Location)?.location as? LocationModel.WithArea)
        ?.area
}

@Composable
fun aroundMeSliderUiState(
    geolocationState: GeolocationState,
    aroundMeRadiusState: AroundMeRadiusState,
): RadiusSliderUiState {

    // Remembered so the last received configuration survives recompositions in which
    // aroundMeRadiusState is not ShowAroundMeRadius.
    var radiusSliderConfiguration by remember {
        mutableStateOf(RadiusSliderConfiguration())
    }

    (aroundMeRadiusState as? ShowAroundMeRadius)?.let {
        val radiusListInMeters = it.radiusList
            .map { kilometers ->
                kilometers * 1000
            }
            .toImmutableList()
        // For example, a current radius of 5 km becomes 5000, so it can be matched against the
        // meter list.
        val currentRadiusInMeters = it.currentRadius * 1000

        radiusSliderConfiguration = RadiusSliderConfiguration(
            radiusListInMeters,
            currentRadiusInMeters
        )
    }

    // A null geolocation radius stays null, so the mapping uses -1 and falls back to the default
    // index.
    return geolocationState.geolocationRadius
        ?.let { geolocationRadius ->
            geolocationRadius.toInt() * 1000
        }
        .mapToRadiusSliderUiState(
            radiusSliderConfiguration.radiusListInMeters,
            radiusSliderConfiguration.defaultRadiusMeters,
        )
}

/**
 * Returns null when there are no shown locations or the selection is not configurable; a selection
 * without a Location item still maps a null radius to the default.
 */
@Composable
fun locationSliderUiState(
    selectedLocationsState: SelectedLocationsState,
    locationSlider: RadiusSliderConfiguration
): RadiusSliderUiState? =
    (selectedLocationsState as? ShowSelectedLocations)
        ?.locations
        ?.takeIf(List<LocationItem>::isAreaConfigurable)
        ?.let { locations ->
            locations
                .filterIsInstance<LocationItem.Location>()
                .firstOrNull()
                ?.let(LocationItem?::getArea)
                ?.additionalRadius
                .mapToRadiusSliderUiState(
                    locationSlider.radiusListInMeters,
                    locationSlider.defaultRadiusMeters
                )
        }

internal fun List<LocationItem>.isAreaConfigurable(): Boolean = when (size) {
    1 -> true
    // Order matters: [WholeFrance, X] is configurable, but [X, WholeFrance] is not.
    2 -> first() is LocationItem.WholeFrance
    else -> false
}

@Composable
internal fun Int?.mapToRadiusSliderUiState(
    radiusMeters: ImmutableList<Int>,
    radiusDefaultMeters: Int,
): RadiusSliderUiState {
    // -1 never matches a positive entry, and it also hides the label through the radius > 0 check.
    val radius = this ?: -1
    val sliderRadiusList = radiusMeters

    val currentIndex = sliderRadiusList.indexOf(radius)

    val index = if (currentIndex != -1) {
        currentIndex
    } else {
        // If the default is also missing from the list, the index stays -1, and the label becomes
        // null.
        sliderRadiusList.indexOf(radiusDefaultMeters)
    }

    val sliderLabel = sliderRadiusList
        .takeIf(List<Int>::isNotEmpty)
        ?.let {
            if (index in it.indices) {
                // Integer division truncates: 2500 m shows as 2 km.
                val radiusInKm = it[index] / 1000
                "$radiusInKm ${stringResource(R.string.searchlocation_seek_bar_distance_unit)}"
            } else null
        }

    val (minValue, maxValue) = getBoundLabels(sliderRadiusList)

    // Label visibility follows the given radius, not the index, so a fallback index still hides
    // the label.
    return RadiusSliderUiState(
        radiusLabel = sliderLabel,
        isRadiusLabelVisible = radius > 0,
        radiusMinLabel = minValue,
        radiusMaxLabel = maxValue,
        radiusIndex = index,
        radiusCount = sliderRadiusList.size,
    )
}
