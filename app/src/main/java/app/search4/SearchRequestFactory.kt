/*
 * Builds the SearchRequestHolder for a search, picking its concrete type by looking up the stored
 * SearchCaller's ordinal in a generated switch map and passing the search model and caller into
 * the chosen holder.
 */
package app.search4

import app.search.route.SearchFilterCaller
import app.search.route.SearchRequestHolder
import app.search.route.ShowListingSourceCriteria
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

class SearchRequestFactory(@JvmField val searchCaller: SearchCaller) {

    fun createRequest(
        searchRequestModel: SearchRequestModel,
        listingSource: SearchRequest.ListingSource?,
    ): SearchRequestHolder {
        val caller = searchCaller
        // Callers mapped to 1 or 2 build a SearchFilterCaller; every other caller keeps the listing source.
        return when (SearchCallerSwitchMap.`$SwitchMap$fr$ixvator$features$search$SearchCaller`[caller.ordinal]) {
            1, 2 -> SearchFilterCaller(searchRequestModel, caller)
            else -> ShowListingSourceCriteria(caller, searchRequestModel, listingSource)
        }
    }
}
