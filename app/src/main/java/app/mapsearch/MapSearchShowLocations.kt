/*
 * Map search action wrapping one SearchRequestModel and nothing else.
 */
package app.mapsearch

import fr.ixvator.core.search.SearchRequestModel

data class ShowLocations(
    val searchRequestModel: SearchRequestModel,
) : MapSearchAction()
