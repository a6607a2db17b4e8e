package app.searchlocation

import fr.ixvator.core.search.LocationModel

/**
 * Applies a location area.
 *
 * If an area is provided, it is saved as the current position. Otherwise, the entire
 * country is selected.
 *
 * @param area Location area to apply, or null to select the entire country
 */
internal suspend fun LocationPickerViewModel.applyAreaCoroutine(area: LocationModel.Area?) {
    // A null area falls through to saveCountryWide; a non-null one never does, since the let block
    // returns saveCurrentPosition's result.
    area?.let {
        saveCurrentPosition(area)
    } ?: saveCountryWide()
}
