package app.ads.ui2

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

/**
 * Holder for SearchRequestModel and SearchCaller.
 */
class SearchRequestHolder(val searchRequestModel: SearchRequestModel, val caller: SearchCaller)
