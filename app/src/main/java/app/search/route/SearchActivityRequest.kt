/*
 * Value that groups a search target, its caller, a numeric request id and an optional saved search
 * id.
 */
package app.search.route

import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget

data class SearchActivityRequest(
    val target: SearchTarget,
    val caller: SearchCaller,
    val requestId: Long,
    val savedSearchId: String?,
)
