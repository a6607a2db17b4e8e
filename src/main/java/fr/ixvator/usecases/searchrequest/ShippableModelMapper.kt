package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.SearchRequestModel
import io.reactivex.rxjava3.functions.Function

/**
 * Builds a new SearchRequestModel that keeps only the location and shippable settings
 * of the last SearchRequestModel.
 */
object ShippableModelMapper : Function<SearchRequestModel, SearchRequestModel> {
    override fun apply(lastModel: SearchRequestModel): SearchRequestModel {
        // Every field not passed here takes the constructor default, so category, keywords and
        // other filters are dropped.
        return SearchRequestModel(
            includesShippableAds = lastModel.includesShippableAds,
            shippable = lastModel.shippable,
            locations = lastModel.locations,
            latitude = lastModel.latitude,
            longitude = lastModel.longitude,
            radiusKm = lastModel.radiusKm
        ).apply {
            // Set after construction because it is not a constructor parameter; it mirrors the
            // copied shippable value.
            shippableFilter = lastModel.shippable
        }
    }
}
