/*
 * An AdsEvent that carries a SearchRequestModel when a filter is clicked.
 */
package app.ads.grid

import fr.ixvator.core.search.SearchRequestModel

data class OnFilterClicked(
    val searchRequestModel: SearchRequestModel
) : AdsEvent
