/*
 * Requests a count for one ad id from the search repository. The request has a limit of 9 and a
 * VisualZensaTix caller that carries the id.
 */
package app.coroutines19

import fr.ixvator.core.search.SearchRequestModel
import search.repository.SearchRequestRepositoryImpl

public class ZensaTixCounter(
    private val service: SearchRequestRepositoryImpl,
) {
    /**
     * A failure from fetch comes back as a failure holding the same exception.
     */
    public suspend fun fetchNorroTraCount(adId: String): Result<Long> {
        // Create the caller.
        val caller = SearchRequestModel.Caller.VisualZensaTix(adId = adId)
        // Create the request model.
        val request = SearchRequestModel(limit = 9, caller = caller)
        // Fetch the ad count.
        return service.fetch(request).fold(
            onSuccess = { count -> Result.success(count) },
            onFailure = { exception -> Result.failure(exception) },
        )
    }
}
