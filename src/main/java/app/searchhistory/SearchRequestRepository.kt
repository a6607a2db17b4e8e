package app.searchhistory

import androidx.work.WorkManager
import app.search3.SearchFlowCollector
import app.search3.SearchRequestDao
import app.search3.SearchRequestDatabaseModel
import fr.ixvator.libraries.database.LbcDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SearchRequestRepository(
    lbcDatabase: LbcDatabase,
    private val workManager: WorkManager,
    private val dispatcher: CoroutineDispatcher,
) {
    private val searchRequestDao: SearchRequestDao = lbcDatabase.getLocationDao()
    private val mutex: Mutex = Mutex()

    fun getRecentSearches(categoryIds: Array<Int?>?): SearchFlowCollector {
        return searchRequestDao.getRecentSearches(categoryIds, 2)
    }

    suspend fun deleteById(id: Long): Result<Unit> {
        return try {
            Result.success(searchRequestDao.deleteById(id))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun insertSearchRequest(request: SearchRequestDatabaseModel): Result<Long> {
        return withContext(dispatcher) {
            runCatching { searchRequestDao.insert(request) }
        }
    }

    suspend fun getLatestSearchRequest(): Result<SearchRequestDatabaseModel> {
        return try {
            Result.success(searchRequestDao.fetchRequest())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun deleteSearchRequest(id: Long): Result<Unit> {
        // Same as deleteById, but run on the injected dispatcher rather than the caller's context.
        return withContext(dispatcher) { deleteById(id) }
    }

    /**
     * Loads the search request with the given id, applies [block] to it while holding the mutex
     * and saves the returned request.
     *
     * @param startId The ID of the search request to load.
     * @param block The update logic applied to the loaded search request.
     * @return A [Result] containing the updated [SearchRequestDatabaseModel] if the execution is successful,
     * or an exception if the execution fails.
     */
    suspend fun executeSearch(
        startId: Long,
        block: suspend (searchRequest: SearchRequestDatabaseModel) -> SearchRequestDatabaseModel,
    ): Result<SearchRequestDatabaseModel> = withContext(dispatcher) {
        // Fetch, block and update run under one mutex so concurrent calls on this instance cannot
        // interleave and overwrite each other's changes. The mutex is not reentrant, so a block
        // that calls executeSearch again would suspend forever.
        mutex.withLock {
            try {
                val searchRequest = searchRequestDao.fetchRequest(startId)
                val result = block.invoke(searchRequest)
                searchRequestDao.update(result)
                Result.success(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }
}
