/*
 * Search routing case that pairs a caller with a search request model, compared by value.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

data class ShowCriteria(
        val caller: SearchCaller,
        val searchRequestModel: SearchRequestModel,
) : SearchRouting()
