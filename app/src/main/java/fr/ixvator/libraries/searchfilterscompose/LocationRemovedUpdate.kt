/*
 * Drops one location from the request's location filter when applied.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel

class LocationRemovedUpdate(private val location: LocationModel) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        // Reassigns a new collection built with minus, which matches by equals; a location not in
        // the list leaves its contents unchanged.
        it.locations = it.locations - location
    }
}
