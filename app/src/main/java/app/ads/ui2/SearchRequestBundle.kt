package app.ads.ui2

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller

/**
 * Search request bundle.
 */
class SearchRequestBundle(val searchRequestModel: SearchRequestModel, val caller: SearchCaller)
