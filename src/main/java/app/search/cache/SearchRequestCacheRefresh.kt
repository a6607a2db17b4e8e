/*
 * Restarts a search: under requestMutex it cancels any running request with the same id, removes
 * its cached entry and starts a new search.
 */
package app.search.cache

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.sync.withLock

internal class SearchRequestCacheRefresh(
    private val cache: SearchRequestCache,
    private val request: SearchRequest,
    private val caller: SearchRequestModel.Caller,
) : suspend () -> Result<CachedSearchResponse> {
    override suspend fun invoke(): Result<CachedSearchResponse> {
        val job = cache.requestMutex.withLock {
            cache.requestsById[request.id]?.cancel(cause = null)
            cache.store.removeCachedEntry(request.id)
            cache.startSearch(
                request = request,
                caller = caller
            )
        }
        // The result is awaited after the lock is released, so other cache operations can proceed
        // while the search runs.
        return job.await()
    }
}
