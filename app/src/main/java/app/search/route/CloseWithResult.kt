/*
 * Search routing result that carries the caller, the search request model and an optional listing
 * source back together.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

data class CloseWithResult(
        val caller: SearchCaller,
        val searchRequestModel: SearchRequestModel,
        val listingSource: SearchRequest.ListingSource?,
) : SearchRouting()
