package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.core.search.SearchRequestModel

/**
 * Enables the shippable ads on a given [SearchRequestModel].
 */
internal object EnableShippableAds : Function1<SearchRequestModel, Unit> {
    /**
     * Mutates the model in place; calling it again leaves the flag true.
     */
    override fun invoke(searchRequestModel: SearchRequestModel) {
        searchRequestModel.shippable = true
    }
}
