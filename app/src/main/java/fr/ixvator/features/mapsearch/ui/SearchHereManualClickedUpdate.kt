package fr.ixvator.features.mapsearch.ui

import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel

/**
 * A model update performed when the user clicks on the search here button:
 * the search is restricted to the given bounding box.
 */
internal class SearchHereManualClickedUpdate(
    private val boundingBox: LocationModel.BoundingBox
) : (SearchRequestModel) -> Unit {
    override fun invoke(model: SearchRequestModel) {
        // The list is replaced wholesale rather than cleared, so earlier locations never survive
        // the switch to the visible box.
        model.clearGeoSearch()
        model.locations = mutableListOf(boundingBox)
    }
}
