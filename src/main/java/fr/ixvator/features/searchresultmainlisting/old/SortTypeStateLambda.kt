/*
 * Function object that returns the sort type of a listing configuration's search request model.
 */
package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.core.search.SortType
import fr.ixvator.listingmodel.ListingConfiguration

internal object SortTypeStateLambda : Function1<ListingConfiguration, SortType> {
    override fun invoke(
        configuration: ListingConfiguration
    ): SortType = configuration.searchRequestModel.sortType
}
