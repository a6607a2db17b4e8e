package fr.ixvator.features.home.deeplink

import fr.ixvator.core.search.SearchRequestModel

import io.reactivex.rxjava3.functions.Function

/**
 * RxJava function to map a [SearchRequestModel] with the saved search source (4).
 */
private object SavedSearchSourceMapper : Function<SearchRequestModel, SearchRequestModel> {
    override fun apply(it: SearchRequestModel): SearchRequestModel {
        // Mutates and returns the same instance rather than a copy, so any other holder of this
        // model sees the source change too.
        it.source = 4
        return it
    }
}
