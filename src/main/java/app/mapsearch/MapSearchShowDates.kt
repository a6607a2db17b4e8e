/*
 * Map search action that holds one SearchRequestModel as its payload.
 */
package app.mapsearch

import fr.ixvator.core.search.SearchRequestModel

data class ShowDates(
    val searchRequestModel: SearchRequestModel,
) : MapSearchAction()
