package fr.ixvator.features.mapsearch.ui

import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel

/**
 * A model update performed when a user gesture on the map ends.
 */
internal class UserGestureEndedUpdate(
    private val boundingBox: LocationModel.BoundingBox
) : (SearchRequestModel) -> Unit {
    /**
     * The box replaces any geo point or prior locations, so the search follows the visible map
     * area.
     */
    override fun invoke(model: SearchRequestModel) {
        model.clearGeoSearch()
        model.locations = mutableListOf(boundingBox)
    }
}
