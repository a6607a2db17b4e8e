package app.searchlocation

import androidx.lifecycle.viewModelScope
import fr.ixvator.core.search.LocationModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Loads the search request with the given id and restores the picker state from it.
 *
 * Selected locations and area come from the search request on first load, and from the
 * current selection once the screen is initialized. The radius slider configuration is
 * published, the entry point is reported when present, and the screen is marked as
 * initialized. On failure, [searchLocationLoader] is launched.
 *
 * @param searchRequestId The ID of the search request to load.
 * @receiver [LocationPickerViewModel] to which this logic extends.
 */
internal suspend fun LocationPickerViewModel.loadSearchRequestCoroutine(searchRequestId: Long) {
    locationLoadState.value = MeltaRexContent

    val searchRequestResult = searchRequestRepository.fetchSearchRequest(searchRequestId)

    searchRequestResult.getOrNull()?.let { searchRequest ->
        this@loadSearchRequestCoroutine.searchRequest = searchRequest

        val newLocs = selectedLocations
        // Before initialization the request's locations win; afterwards the user's current
        // selection is kept, copied because newLocs is the same list and is cleared below.
        val loc = if (isInitialized) selectedLocations.toList() else searchRequest.locations

        // Same rule for the area: an existing selection is used only once initialized, otherwise
        // one is built from the request's radius, if any.
        val aroundMeLocation = selectedArea?.takeIf { isInitialized } ?: searchRequest.radiusKm?.let {
            LocationModel.Area(
                searchRequest.latitude,
                searchRequest.longitude,
                it.toInt(),
                null
            )
        }

        // Falls back to 5000 meters when 0 is not among the radius options.
        val defaultRadius = if (radiusOptions.contains(0)) 0 else 5000
        pendingFilterState.value = RadiusSliderConfiguration(
            defaultRadiusMeters = defaultRadius,
            radiusListInMeters = radiusOptions.toImmutableList(),
        )

        if (loc != null) {
            // A null loc leaves the selection untouched, while an empty list clears it without
            // posting any update.
            newLocs.clear()
            newLocs.addAll(loc)
            if (newLocs.isNotEmpty()) {
                locationItemsState.postValue(LocationsResult(buildLocationItems()))
                postLocationUpdate(newLocs.last(), defaultRadius)
                updateCanAddLocation()
            }
        }

        if (aroundMeLocation != null) {
            selectedArea = aroundMeLocation

            val hasLocations = loc?.isNotEmpty() == true
            // The radius prompt appears only when the request has an area and contributed no
            // locations.
            if (!hasLocations && this@loadSearchRequestCoroutine.searchRequest?.hasArea() == true) {
                val radiusValue = aroundMeLocation.radiusKm ?: 0
                navigateBackState.value = ShowAroundMeRadius(radiusValue, distanceOptions)

                suggestionsState.value = suggestionsState.value?.copy(geolocationArea = aroundMeLocation)
            }
        }

        savedStateHandle.get<Int>("ENTRY_POINT")?.let {
            viewModelScope.launch { loadCategoryCoroutine(it) }
        }

        // Set only on success, so a failed load keeps using the request's data next time.
        isInitialized = true
    }

    searchRequestResult.exceptionOrNull()?.let {
        viewModelScope.launch { searchLocationLoader(1) }
    }

    // Runs on both success and failure, ending the loading state set at the start.
    locationLoadState.value = DashboardStatsSource
}
