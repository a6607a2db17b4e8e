/*
 * Routing case that passes the model and caller up to SearchRequestHolder and keeps a listing
 * source that may be null.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

class ShowListingSourceCriteria(
        caller: SearchCaller,
        model: SearchRequestModel,
        val listingSource: SearchRequest.ListingSource?,
) : SearchRequestHolder(model, caller)
