/*
 * Applies a fixed radius to the search request; the value is stored as given, with no range check.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class AroundMeSelectRadiusUpdate(private val radius: Int) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.radiusKm = radius
    }
}
