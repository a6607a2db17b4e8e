/*
 * Routing case that pairs a caller and a request model with a saved search id, which may be null.
 */
package app.search.route

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

data class ShowSavedSearchCriteria(
        val caller: SearchCaller,
        val savedSearchId: String?,
        val searchRequestModel: SearchRequestModel
) : SearchRouting()
