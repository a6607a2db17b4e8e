/*
 * Wraps the search DAO's recent-location operations so that each runs on the injected dispatcher
 * and reports errors as a Result instead of throwing. Save, delete-all and read-all are
 * independent, and none needs another to be called first. Delete and read also log an info line
 * before touching the database.
 */
package search.history

import app.adoption.bridge.SearchLocationDatabaseModel
import fr.ixvator.libraries.database.LbcDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat

class RecentSearchesRepository(
    private val lbcDatabase: LbcDatabase,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun saveSearchLocation(searchLocation: SearchLocationDatabaseModel): Result<Unit> =
        withContext(dispatcher) {
            // runCatching would also catch coroutine cancellation, so it is rethrown to let
            // cancellation propagate, while any other failure comes back as Result.failure.
            runCatching {
                lbcDatabase.searchDao().saveSearchLocation(searchLocation)
            }.onFailure { if (it is CancellationException) throw it }
        }

    suspend fun deleteAllRecentSearches(): Result<Int> = withContext(dispatcher) {
        logcat(LogPriority.INFO) { "Deleting all recent search locations" }
        runCatching {
            lbcDatabase.searchDao().deleteAllRecentSearches()
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun getAllRecentSearches(): Result<List<SearchLocationDatabaseModel>> =
        withContext(dispatcher) {
            logcat(LogPriority.INFO) { "Retrieving all recent search locations" }
            runCatching {
                lbcDatabase.searchDao().getAllRecentSearches()
            }.onFailure { if (it is CancellationException) throw it }
        }
}
