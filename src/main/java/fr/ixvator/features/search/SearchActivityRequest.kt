package fr.ixvator.features.search

/**
 * Request start [SearchActivity] with [target] and [caller]
 *
 * @property caller See [SearchCaller]
 * @property target See [SearchTarget]
 * @property requestId The id should be the one of a [fr.ixvator.core.search.SearchRequestModel]
 * @property savedSearchId Not null if we need to create/modify a saved search request
 */
data class SearchActivityRequest(
    val target: SearchTarget,
    val caller: SearchCaller,
    val requestId: Long,
    val savedSearchId: String?
)
