/*
 * Shares one search call among concurrent callers with the same request id, because awaitSearch
 * reuses the in-flight Deferred or starts one. The started coroutine calls the API endpoint that
 * matches the caller, stores a successful response under requestMutex and yields the request id.
 * Once the call completes, its entry is dropped, so a later call with that id searches again.
 */
package app.search.cache

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.searchresults.SearchResponseApiService
import fr.ixvator.repositories.searchresults.models.SearchResponse
import java.util.concurrent.CancellationException
import app.jobapplications.ApplicationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success

internal class SearchRequestCache(
    private val ioScope: CoroutineScope,
    private val store: ApplicationsRepository,
    private val searchApi: SearchResponseApiService,
    private val errorHandler: Uf0.e_2,
    private val requestMutex: Mutex,
) : SearchRequestExecutor {
    /**
     * In-flight calls keyed by request id; read and written while requestMutex is held.
     */
    private val requestsById = LinkedHashMap<Long, Deferred<Outcome<Long, Throwable>>>()

    override suspend fun awaitSearch(
        request: SearchRequest,
        caller: SearchRequestModel.Caller,
    ): Outcome<Long, Throwable> {
        // Only the lookup is guarded; the search itself takes the lock to store its response.
        val call = requestMutex.withLock {
            // A second caller with id 7 finds the first caller's Deferred here and awaits the same
            // result.
            requestsById[request.id] ?: startSearch(request, caller)
        }
        return call.await()
    }

    fun startSearch(
        request: SearchRequest,
        caller: SearchRequestModel.Caller,
    ): Deferred<Outcome<Long, Throwable>> {
        val call = ioScope.async {
            // Any thrown error, including cancellation, is first captured as a Failure.
            val response: Outcome<SearchResponse, Throwable> = try {
                Success(
                    when (caller) {
                        SearchRequestModel.Caller.AdFinder -> searchApi.search(request)
                        SearchRequestModel.Caller.CaltaRel -> searchApi.searchCaltaRel(request)
                        is SearchRequestModel.Caller.VisualZensaTix -> searchApi.visualZensaTix(
                            adId = caller.adId,
                            request = request
                        )
                        SearchRequestModel.Caller.VeldeNix -> searchApi.veldeNix(request)
                    }
                )
            } catch (e: Throwable) {
                Failure(e)
            }
            // Cancellation is propagated instead of being reported as a failure.
            if (response is Failure) {
                val error = response.error
                // Rethrowing cancels the Deferred, so awaiting callers see cancellation rather
                // than a failed Outcome.
                if (error is CancellationException) throw error
            }
            val stored = when (response) {
                is Success -> requestMutex.withLock {
                    store.cacheSearchResponse(request, response.value)
                }
                is Failure -> response
            }
            // Replaces the stored value with the request id, so a success for id 7 yields 7 to
            // every awaiting caller.
            stored.map { request.id }
        }
        requestsById[request.id] = call
        call.invokeOnCompletion {
            ioScope.launch {
                requestMutex.withLock {
                    // The identity check keeps a newer call registered under the same id from
                    // being removed by an older call's completion.
                    if (requestsById[request.id] === call) requestsById.remove(request.id)
                }
            }
        }
        return call
    }
}
