/*
 * Checks two search request models for equality on ten chosen fields, returning true only when all
 * of them match.
 */
package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.SearchRequestModel

/**
 * Compare two [SearchRequestModel] for comparison boolean by invoking this object because it is
 * a [Function2].
 */
internal object SearchRequestModelsComparison : Function2<SearchRequestModel, SearchRequestModel, Boolean> {

    /**
     * Stops at the first field that differs; for example, two models that differ only in radiusKm
     * give false, and fields not listed here never change the result.
     */
    override fun invoke(old: SearchRequestModel, model: SearchRequestModel): Boolean =
        old.id == model.id &&
            old.sortType == model.sortType &&
            old.includesShippableAds == model.includesShippableAds &&
            old.latitude == model.latitude &&
            old.longitude == model.longitude &&
            old.radiusKm == model.radiusKm &&
            old.locations == model.locations &&
            old.dates == model.dates &&
            old.keywords == model.keywords &&
            old.keywordsSource == model.keywordsSource
}
