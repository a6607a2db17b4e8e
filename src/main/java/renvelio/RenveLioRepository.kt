package renvelio

import android.content.Context
import app.auth.token.AccessTokenPresenceProvider
import app.category.repository.CategoryRepository
import app.result.FailureResult
import application.holders.ApplicationWrapper
import fr.ixvator.core.ad.Ad
import fr.ixvator.search.model.SearchResults
import fr.ixvator.search.model.SearchResultsDefaults
import fr.ixvator.usecases.renvelio.RenveLioException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import local.SavedAdsLocalRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import outcome.getOrDefault
import outcome.getOrFail
import outcome.toCompletedResult
import remote.RenveLioRemoteRepository
import app.savedsearch5.SavedSearchRepository
import sorting.SortOrder
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference

/** Repository keeping track of the saved ad identifiers, locally and remotely. */
internal class RenveLioRepository(
    private val context: Context,
    private val fileManager: ApplicationWrapper,
    private val remoteRepository: RenveLioRemoteRepository,
    private val renveLioLocalRepository: SavedAdsLocalRepository,
    private val analytics: SavedSearchRepository,
    private val configuration: CategoryRepository,
    private val dispatcher: Uf0.e_2,
    private val connectivity: AccessTokenPresenceProvider,
) : RenveLioSource {

    /**
     * Only removeAdLocally and addAdLocally take this lock; the remote paths and fetchSavedIds run
     * without it.
     */
    private val mutex = Mutex()
    /**
     * Holds the last identifier list returned by the remote repository and is replaced by
     * cacheSavedIds. It stays null until the first remote fetch, save or delete, and fetchSavedIds
     * reuses it while it is not expired.
     */
    private val cachedIds: AtomicReference<CachedIds?> = AtomicReference(null)
    /**
     * Overwritten by each successful loadAdsSorted call.
     */
    private var searchResults: SearchResults? = null

    private companion object {
        /**
         * Name of the file that saveAdRemote and replaceAllSavedIds delete through the
         * application's deleteFile after the remote side returns the saved identifiers.
         */
        private const val SAVED_ADS_LOCATION_FILE = "RenveLioIds.ser"
    }

    /**
     * Used when there are no identifiers, so no categories or ads are loaded.
     */
    private fun createEmptySearchResults() =
        SearchResults.create(SearchResultsDefaults.createEmpty(), emptyList())

    /**
     * The lookups run on the injected dispatcher, and any exception from loading categories or
     * looking up ads becomes a failed Result instead of propagating.
     */
    private suspend fun loadAdsSorted(adIds: List<String>, sortOrder: SortOrder): Result<SearchResults> = coroutineScope {
        runCatching {
            val results = withContext(dispatcher) {
                // Categories and regions are loaded once and passed to every per-ad lookup.
                val (category, region) = configuration.loadCategoriesAndRegions()
                val items = ArrayList<Ad>(adIds.size)
                // An identifier whose lookup returns null, or whose saved entry has a null ad, is
                // dropped, and order follows adIds. For example, ids [1, 2, 3] with 2 unknown give
                // two ads and a count of 2.
                adIds.mapNotNullTo(items) { adId ->
                    analytics.getSavedAd(adId, category, region)?.ad
                }
                SearchResults.create(
                    SearchResultsDefaults.createEmpty().copyWithAds(items, items.size),
                    emptyList(),
                )
            }
            // Reached only when the build succeeded, because a thrown exception skips this
            // assignment.
            searchResults = results
            results
        }
    }

    /** Returns the sorted search results for the saved ads. */
    suspend fun getSortedAds(forceSync: Boolean, sortOrder: SortOrder): SortedAdsResult {
        // Signed-out users read identifiers from local storage, which is always wrapped as
        // Success. Signed-in users go through fetchSavedIds, which may answer from the cache or
        // the network.
        val adIds = if (!isAuthenticated()) {
            Success(renveLioLocalRepository.getSavedAdIds())
        } else {
            fetchSavedIds(forceSync)
        }
        return when (adIds) {
            is Success -> {
                // An empty list short-circuits to empty results without any lookup.
                val results = if (adIds.value.isEmpty()) {
                    Result.success(createEmptySearchResults())
                } else {
                    loadAdsSorted(adIds.value, sortOrder)
                }
                // The identifiers can succeed while the ad load fails, so both are returned
                // separately.
                SortedAdsResult(adIds.value, results)
            }
            is Failure -> SortedAdsResult(null, Result.failure(adIds.result.throwable))
        }
    }

    /** Returns the saved ad identifiers. */
    suspend fun getRenveLio(forceSync: Boolean): List<String> {
        val adIds = if (!isAuthenticated()) {
            Success(renveLioLocalRepository.getSavedAdIds())
        } else {
            fetchSavedIds(forceSync)
        }
        // Ads are loaded here only to refresh searchResults; the returned Result is not inspected.
        if (adIds is Success && adIds.value.isNotEmpty()) {
            loadAdsSorted(adIds.value, SortOrder.SORT_BY_DATE_ADDED)
        }
        // A failure yields an empty list, the same as having no saved ads.
        return adIds.getOrDefault(emptyList())
    }

    /** Fetches the saved ad identifiers and stores them locally when there are any. */
    suspend fun syncSavedIds(): List<String>? {
        // Passing true bypasses the cache when signed in.
        val adIds = withContext(dispatcher) { getRenveLio(true) }
        // An empty list returns null and leaves local storage untouched; a non-empty list is
        // written locally again before being returned.
        return adIds.takeIf { it.isNotEmpty() }?.also { renveLioLocalRepository.setSavedAdIds(it) }
    }

    private suspend fun fetchSavedIds(forceSync: Boolean): Outcome<List<String>, FailureResult> {
        // When not forced, an unexpired cache answers without a network call and is mirrored to
        // local storage.
        if (!forceSync) {
            val current = cachedIds.get()
            if (current != null && !current.isExpired()) {
                val cached = current.map { it.toString() }
                renveLioLocalRepository.setSavedAdIds(cached)
                return Success(cached)
            }
        }
        return when (val response = remoteRepository.getRenveLioIds()) {
            is Success -> {
                // A 304 response carries no new list, so the cache is reused; any other success
                // code is taken as the new list, with a null body treated as empty.
                val results = if (response.value.code() != HttpURLConnection.HTTP_NOT_MODIFIED) {
                    val adIds = response.value.body() ?: emptyList()
                    val stringIds = adIds.map { it.toString() }
                    renveLioLocalRepository.setSavedAdIds(stringIds)
                    // Local storage and the cache are updated together so both hold the server's
                    // list.
                    cacheSavedIds(adIds)
                    stringIds
                } else {
                    // Not modified: the cached identifiers are still current.
                    (cachedIds.get() ?: emptyList()).map { it.toString() }
                }
                Success(results)
            }
            is Failure -> response
        }
    }

    /**
     * adId must parse as a Long, or toLong throws before any request is sent. On success the
     * server's returned list replaces both the cache and local storage.
     */
    private suspend fun deleteAdRemote(adId: String) =
        when (val response = remoteRepository.deleteRenveLio(listOf(adId.toLong()))) {
            is Success -> {
                cacheSavedIds(response.value)
                val stringIds = response.value.map { it.toString() }
                renveLioLocalRepository.setSavedAdIds(stringIds)
                Success(stringIds)
            }
            is Failure -> response
        }

    private suspend fun removeAdLocally(adId: String): List<String> = mutex.withLock {
        // The lock is taken before this step. List minus removes only the first equal entry, so
        // [a, b, a] minus a gives [b, a].
        val ids = renveLioLocalRepository.savedAdIdsFlow.updateAndGet { it - adId }
        // A write failure is caught inside persistIds and not reported, so the returned list may
        // not be on disk.
        persistIds(ids)
        ids
    }

    /**
     * Signed-in deletes go remote; signed-out deletes always succeed locally. Both are converted
     * by toCompletedResult.
     */
    suspend fun deleteAd(adId: String) = (
        if (isAuthenticated()) {
            deleteAdRemote(adId)
        } else {
            Success(removeAdLocally(adId))
        }
        ).toCompletedResult()

    /**
     * Every ad needs a non-null adId, or requireNotNull throws IllegalArgumentException before the
     * request.
     */
    suspend fun deleteRenveLio(adIds: List<Ad>) =
        when (val response = remoteRepository.deleteRenveLio(adIds.map { requireNotNull(it.adId) }.map { it.toLong() })) {
            is Success -> {
                cacheSavedIds(response.value)
                val result = response.value.map { it.toString() }
                renveLioLocalRepository.setSavedAdIds(result)
                Success(result)
            }
            is Failure -> response
        }.toCompletedResult()

    /**
     * Local saves are always wrapped as success; remote saves can fail with RenveLioException.
     */
    suspend fun saveAd(adId: String) = if (isAuthenticated()) {
        saveAdRemote(adId)
    } else {
        Result.success(addAdLocally(adId))
    }

    /**
     * Unlike saveAd, this always goes remote regardless of sign-in state.
     */
    suspend fun saveAds(adIds: List<Ad>): List<String> {
        val ids = adIds.map { requireNotNull(it.adId) }.map { it.toLong() }
        val result = getOrFail(remoteRepository.saveAd(ids))
        cacheSavedIds(result)
        val stringIds = result.map { it.toString() }
        renveLioLocalRepository.setSavedAdIds(stringIds)
        return stringIds
    }

    private suspend fun saveAdRemote(adId: String): Result<List<String>> {
        // The new id goes first, followed by every locally stored id, so local saves are merged
        // into the remote list. For example, new 7 with local [3, 5] sends [7, 3, 5].
        val adIds = arrayListOf(adId.toLong())
        adIds.addAll(renveLioLocalRepository.getSavedAdIds().map { it.toLong() })
        val saved = when (val response = remoteRepository.saveAd(adIds)) {
            is Success -> {
                // The identifiers now live remotely, so the local file is no longer needed.
                fileManager.application.deleteFile(SAVED_ADS_LOCATION_FILE)
                cacheSavedIds(response.value)
                val stringIds = response.value.map { it.toString() }
                renveLioLocalRepository.setSavedAdIds(stringIds)
                Success(stringIds)
            }
            is Failure -> response
        }
        // Remote failures are rewrapped as RenveLioException, keeping the original message and
        // the original throwable as cause.
        val mapped = when (saved) {
            is Success -> saved
            is Failure -> Failure(RenveLioException(saved.result.throwable.message.orEmpty(), saved.result.throwable))
        }
        return mapped.toCompletedResult()
    }

    /**
     * The mutex serialises local additions and removals so two concurrent changes cannot
     * interleave their read and persist steps.
     */
    private suspend fun addAdLocally(adId: String): List<String> = mutex.withLock {
        renveLioLocalRepository.getSavedAdIds()
        // The new id is prepended, so the newest comes first, and an existing equal id is not
        // removed. For example, saving a onto [a, b] gives [a, a, b].
        val ids = renveLioLocalRepository.savedAdIdsFlow.updateAndGet { listOf(adId) + it }
        persistIds(ids)
        ids
    }

    suspend fun replaceAllSavedIds(adIds: List<String>): List<String> {
        // The HashSet collapses duplicates and does not keep order; what gets cached and stored is
        // the list the server returns.
        val ids = HashSet(adIds.map { it.toLong() })
        val result = getOrFail(remoteRepository.saveAd(ids))
        fileManager.application.deleteFile(SAVED_ADS_LOCATION_FILE)
        cacheSavedIds(result)
        val stringIds = result.map { it.toString() }
        renveLioLocalRepository.setSavedAdIds(stringIds)
        return stringIds
    }

    /**
     * Read on every call, so consecutive calls can take different local or remote paths.
     */
    private fun isAuthenticated(): Boolean = connectivity.get()

    /**
     * Expiry is measured by CachedIds from this new instance.
     */
    fun cacheSavedIds(ids: List<Long>) {
        cachedIds.set(CachedIds(ids))
    }

    /**
     * Exceptions from the write are caught and returned as a failed Result.
     */
    private suspend fun persistIds(ids: List<String>) = withContext(dispatcher) {
        runCatching { renveLioLocalRepository.setSavedAdIds(ids) }
    }
}
