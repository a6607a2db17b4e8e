/*
 * Supplies a search request model callback that leaves the model unchanged, for callers that need
 * an update function but have nothing to change.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.standardlibraryextensions.doNothing

/**
 * No-op callback for [SearchRequestModel] updates.
 */
private object NoOpSearchRequestModelCallback : Function1<SearchRequestModel, Unit> {
    override fun invoke(searchRequestModel: SearchRequestModel) {
        doNothing(searchRequestModel)
    }
}
