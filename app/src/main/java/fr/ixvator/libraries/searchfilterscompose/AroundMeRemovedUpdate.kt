package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

/**
 * Captures a model at construction; the geo search is cleared on the model passed to [invoke].
 */
class AroundMeRemovedUpdate(private val searchRequestModel: SearchRequestModel) :
    (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        // Clears the geo search on the model passed in
        it.clearGeoSearch()
    }
}
