/*
 * Search event pairing a list position with its search request.
 */
package app.search

import fr.ixvator.core.search.SearchRequestModel

data class AdViewNavigationEvent(
    val position: Int,
    val searchRequestModel: SearchRequestModel,
) : SearchEvent()
