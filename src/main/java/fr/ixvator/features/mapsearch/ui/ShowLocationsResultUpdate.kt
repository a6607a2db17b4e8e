/*
 * Updates a search request model to use one location mode, and always sets the shippable-ads flag
 * whichever mode is chosen.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.geolocation.entities.SimpleGeolocation

/**
 * A model update applying the selected locations: either the user location
 * with its radius, or the custom locations.
 */
internal class ShowLocationsResultUpdate(
    private val userLocation: SimpleGeolocation?,
    private val userLocationRadius: Int,
    private val customLocations: List<LocationModel>,
    private val shippableAds: Boolean
) : (SearchRequestModel) -> Unit {
    override fun invoke(model: SearchRequestModel) {
        // A non-null user location takes priority: the custom locations are ignored even when some
        // are given, and the location list is emptied.
        if (userLocation != null) {
            model.setGeoLocation(userLocation.latitude, userLocation.longitude)
            model.radiusKm = userLocationRadius
            model.locations.clear()
        } else if (customLocations.isNotEmpty()) {
            model.clearGeoSearch()
            model.locations.clear()
            model.locations.addAll(customLocations)
        } else {
            // With neither a user location nor custom locations, the model ends with no geo search
            // and no locations.
            model.clearGeoSearch()
            model.locations.clear()
        }
        model.includesShippableAds = shippableAds
    }
}
