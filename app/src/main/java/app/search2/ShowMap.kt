/*
 * Data-class search effect wrapping the search request model to show on the map.
 */
package app.search2

import fr.ixvator.core.search.SearchRequestModel

data class ShowMap(
    val searchRequestModel: SearchRequestModel
) : SearchEffect()
