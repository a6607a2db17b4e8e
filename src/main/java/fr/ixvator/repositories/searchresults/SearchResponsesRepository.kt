package fr.ixvator.repositories.searchresults

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.models.SearchResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class SearchResponsesRepository @Inject constructor(
    @Dispatcher(Dispatcher.Type.IO) private val ioScope: CoroutineScope,
    private val localDataSource: SearchResponsesLocalDataSource,
    private val searchResponseApiService: SearchResponseApiService,
    private val consentCookieProvider: ConsentCookieProvider,
    @Dispatcher(Dispatcher.Type.IO) private val dispatcher: CoroutineDispatcher,
) {
    private val mutex = Mutex()

    // Map that will contains one request task
    // as we don't allow same query to be executed multiple times
    // (uses 'id' property to uniquely identify requests)
    private val calls: LinkedHashMap<Long, Deferred<ResultOf<Long, Throwable>>> = linkedMapOf()

    /**
     * Runs in the caller's context; only the request itself runs on ioScope.
     */
    suspend fun search(searchRequest: SearchRequest): ResultOf<Long, Throwable> {
        // Since it could be lengthy, do the whole api request process
        // in a separated scope.
        val deferredResponse = mutex.withLock {
            // Concurrent searches with the same id share one Deferred, so the api is hit once and
            // all callers get the same result.
            calls[searchRequest.id] ?: requestAsync(searchRequest)
        }

        return deferredResponse.await()
    }

    /**
     * Always starts a new request, even if one is running. Callers still awaiting the cancelled
     * Deferred get a cancellation instead of a result.
     */
    suspend fun refresh(searchRequest: SearchRequest): ResultOf<Long, Throwable> = withContext(
        dispatcher,
    ) {
        // Since it could be lengthy, do the whole api request process
        // in a separated scope.
        val deferredResponse = mutex.withLock {
            // Cancel previous query, if there was one
            calls.get(searchRequest.id)?.let { deferred ->
                deferred.cancel()
            }

            // Clear previously cached data for search id
            localDataSource.clear(searchRequest.id)

            // This is needed to relaunch a full request
            requestAsync(searchRequest)
        }

        deferredResponse.await()
    }

    /**
     * Cancels any running request for this id before its data is dropped, so it cannot save into
     * the cleared cache afterwards.
     */
    suspend fun clearId(searchId: Long) = withContext(dispatcher) {
        mutex.withLock {
            // Cancel previous query, if there was one
            calls.get(searchId)?.let { deferred ->
                deferred.cancel()
            }

            // Clear previously cached data for search id
            localDataSource.clear(searchId)
        }
    }

    /**
     * Callers must hold mutex, since this writes to calls without locking it.
     */
    private fun requestAsync(searchRequest: SearchRequest): Deferred<ResultOf<Long, Throwable>> {
        val request = ioScope.async {
            // Any failure of the api call becomes a failed result
            val searchResponse = ResultOf._catching {
                searchResponseApiService.search(
                    consentCookieProvider.cookie(),
                    searchRequest,
                )
            }

            // Save on success
            val result = if (searchResponse is ResultOf.Success) {
                // Saving under the mutex keeps it from interleaving with the clear done by refresh
                // or clearId for the same id.
                val result = mutex.withLock {
                    localDataSource.save(searchRequest, searchResponse.value)
                }
                // A successful save is reported as the search id. A failed save is passed on as
                // is.
                if (result is ResultOf.Success) ResultOf.Success(searchRequest.id) else result
            } else {
                searchResponse
            }

            return@async result
        }

        calls[searchRequest.id] = request
        // The completion handler cannot suspend, so taking the mutex to drop the entry runs in a
        // new coroutine on ioScope. This happens on success, failure or cancel.
        request.invokeOnCompletion {
            ioScope.launch {
                mutex.withLock {
                    if (calls[searchRequest.id] === request) calls.remove(searchRequest.id)
                }
            }
        }

        return request
    }

    suspend fun get(searchId: Long): Flow<List<SearchResponse>> = withContext(dispatcher) {
        mutex.withLock {
            localDataSource.flow(searchId)
        }
    }

    fun hasData(searchId: Long): Boolean {
        return localDataSource.hasData(searchId)
    }
}
