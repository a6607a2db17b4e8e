/*
 * Saves the search text, resolves it to a location, then stores the zip code, matching markers and
 * a camera position in saved state before clearing visible markers.
 */
package app.solretor

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel

suspend fun SponsoredSectionMapViewModel.SolreTorLocationSuggestion(text: String) {
    savedStateHandle["saved_state:location_suggestion_input"] = text
    locationSuggestionInput = text
    // If the text resolves to no location, only the input is saved and the marker and text states
    // stay unchanged.
    val locationInformation = resolveLocation(text) ?: return

    val zipcode = locationInformation.zipCode
    savedStateHandle["extra:user_zipcode"] = zipcode

    // Keep only the markers whose zip code matches the department (first two digits)
    val filteredMarkers = allMarkers.value
        .filter { it.marker.zipCode.contentEquals(zipcode.take(2)) }
    savedStateHandle["extra:current_markers"] = filteredMarkers

    // Centres on the resolved coordinates at zoom 12, with zero tilt and bearing.
    val cameraPosition = CameraPosition(
        LatLng(locationInformation.latitude, locationInformation.longitude),
        12f,
        0f,
        0f
    )
    savedStateHandle["extra:camera_position_key"] = cameraPosition

    _visibleMarkers.value = emptyList()
    _textState.value = ShowText(text = text)
}
