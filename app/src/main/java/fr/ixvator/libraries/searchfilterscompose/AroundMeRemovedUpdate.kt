package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

/**
 * Captures a model at construction and ignores the argument, so the geo search is cleared only on
 * that captured instance.
 */
class AroundMeRemovedUpdate(private val searchRequestModel: SearchRequestModel) :
    (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        // Clears the geo search on the captured model, not on the one passed in
        searchRequestModel.clearGeoSearch()
    }
}
