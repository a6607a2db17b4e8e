/*
 * Map search action whose only payload is a SearchRequestModel value.
 */
package app.mapsearch

import fr.ixvator.core.search.SearchRequestModel

data class ShowFilters(
    val searchRequestModel: SearchRequestModel,
) : MapSearchAction()
