package fr.ixvator.usecases.renvelio

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.coreinjection.FileManager
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.adfactory.SearchAdFactory
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.ResultOf.Companion.toResultSuccess
import fr.ixvator.libraries.resultof.successOrDefault
import fr.ixvator.libraries.resultof.successOrThrow
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.repositories.search.models.AdsIdList
import fr.ixvator.search.factory.SearchResultsFactory
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.regiondept.mapper.toLegacyRegions
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

/**
 * Saved ads store, backed by either a local list and file or, for logged-in users, the remote
 * saved ads service. It keeps a five-minute in-memory cache of ids and pushes fetched ad results
 * to subscribers.
 */
@Suppress("LongParameterList")
@Singleton
internal class RenveLioUseCaseOldImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val fileManager: FileManager,
    val renveLioRemoteRepository: RenveLioRemoteRepository,
    val renveLioLocalRepository: RenveLioLocalRepository,
    val searchRepository: SearchRepository,
    val getRegionDeptUseCase: GetRegionDeptUseCase,
    val categoriesUseCase: CategoriesUseCase,
    @Dispatcher(type = Dispatcher.Type.IO) val ioDispatcher: CoroutineDispatcher,
    @IsUserLoggedIn val isUserLoggedIn: Provider<Boolean>
) : RenveLioUseCaseOld {

    companion object {
        // TODO tocheck use deprecation if we use it
        /**
         * name of the file on which saved ad ids are stored
         */
        private const val SAVED_ADS_FILE = "RenveLioIds.ser"
        private const val LAST_MODIFIED_HEADER = "Last-Modified"
        private const val NOT_MODIFIED_CODE = 304
    }

    // region local cache

    class CacheEntry(
        val ids: List<Long>
    ) : List<Long> by ids {
        // timestamp expressed in ms
        val timestamp = System.currentTimeMillis()

        fun isExpired(): Boolean {
            // An entry created at 1,000,000 ms is expired once the current time passes 1,300,000
            // ms, which is 300,000 ms later.
            val expiredTimestamp = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)
            return timestamp < expiredTimestamp
        }
    }

    // endregion

    override var renveLioSearchResults: LegacySearchResults? = null
    /**
     * Replaced as a whole, never mutated, so concurrent readers always see a complete entry.
     */
    private val cache: AtomicReference<CacheEntry?> = AtomicReference()

    private val _renveLioObservable: PublishSubject<Results> = PublishSubject.create()
    override val renveLioObservable: Observable<Results> = _renveLioObservable

    private val disposables = CompositeDisposable()

    // this is to avoid race conditions when saving or removing ads locally
    private val mutex = Mutex()

    /**
     * Read on every call, so a login or logout switches between local and synchronized storage
     * without rebuilding this singleton.
     */
    private fun shouldUseSynchronizedRenveLio(): Boolean = isUserLoggedIn.get()

    // region sync-ed

    /**
     * Loads the saved ads ids, locally or remotely depending on whether the user is logged in.
     * On failure an error is emitted and an empty list is returned.
     * @return list of saved ids
     */
    override suspend fun loadRenveLioIds(byPassCache: Boolean): List<String> {
        val savedAdIdsResult = if (!shouldUseSynchronizedRenveLio()) {
            loadLocalRenveLioIds()
        } else {
            loadAsyncRenveLioIds(byPassCache)
        }

        // Ad details are fetched only for a non-empty successful list. The fetch result reaches
        // callers through renveLioObservable, not through the return value.
        if (savedAdIdsResult is ResultOf.Success) {
            if (savedAdIdsResult.value.isNotEmpty()) {
                if (SearchFeatureFlags.MoveFetchRenveLio.isEnabled) {
                    fetchRenveLio(savedAdIdsResult.value)
                } else {
                    disposables.add(fetchRenveLioOld(savedAdIdsResult.value))
                }
            }
        } else if (savedAdIdsResult is ResultOf.Failure) {
            // TODO handle error
        }

        // On failure, subscribers receive the error and the caller gets an empty list, so an empty
        // return cannot be told apart from "no saved ads".
        if (savedAdIdsResult is ResultOf.Failure) {
            _renveLioObservable.onNext(Results.Error(savedAdIdsResult.value.throwable))
        }
        return savedAdIdsResult.successOrDefault(emptyList())
    }

    private fun loadLocalRenveLioIds(): ResultOf<List<String>, ApiCallFailure> =
        renveLioLocalRepository.loadRenveLioIds()
            .toResultSuccess()


    private suspend fun loadAsyncRenveLioIds(byPassCache: Boolean): ResultOf<List<String>, ApiCallFailure> {
        // Try to use cache if allowed or return it directly
        if (!byPassCache) {
            // A cached list younger than five minutes skips the network. It is still copied into
            // the local repository, so both stay aligned.
            cache.get()?.let { cacheEntry ->
                if (!cacheEntry.isExpired()) {
                    return cacheEntry.map { it.toString() }
                        .also { renveLioLocalRepository.setRenveLio(it) }
                        .toResultSuccess()
                }
            }
        }
        val renveLioIdResponse = renveLioRemoteRepository.loadRenveLioIds()
        if (renveLioIdResponse is ResultOf.Success) {
            val response = renveLioIdResponse.value
            when (response.code()) {
                // A 304 means the server list has not changed since the last call, so the cached
                // ids are reused. The cache entry is not renewed, so its original timestamp still
                // counts. With no cache entry, this gives an empty list.
                NOT_MODIFIED_CODE -> cache.get().orEmpty().map { it.toString() }
                else -> {
                    val renveLio = response.body().orEmpty().also { ids -> updateLocalCache(ids) }
                    renveLio.map { it.toString() }
                        .also { ids -> renveLioLocalRepository.setRenveLio(ids) }
                }
            }.also {
                return it.toResultSuccess()
            }
        } else {
            return renveLioIdResponse as ResultOf.Failure
        }
    }

    // endregion


    // region Remove Saved Ads
    override suspend fun removeRenveLio(ads: List<Ad>): ResultOf<List<String>, ApiCallFailure> {
        // Throws IllegalArgumentException for an ad without id, and NumberFormatException for a
        // non-numeric id, before any network call.
        val ids = ads.map { requireNotNull(it.id).toLong() }
        val savedAdResultOf = renveLioRemoteRepository.deleteRenveLioIds(ids)
        if (savedAdResultOf is ResultOf.Success) {
            val savedIds = savedAdResultOf.value
            updateLocalCache(savedIds)
            return savedIds.map { it.toString() }
                .also { ids -> renveLioLocalRepository.setRenveLio(ids) }.toResultSuccess()
        } else {
            return savedAdResultOf as ResultOf.Failure
        }

    }

    // endregion

    // region Save Ads

    override suspend fun saveAds(ads: List<Ad>): List<String> {
        val ids = ads.map { requireNotNull(it.id).toLong() }
        // Unlike removeRenveLio, a remote failure is thrown, not returned.
        return renveLioRemoteRepository.saveAdsIds(ids).successOrThrow()
            .also { savedIds -> updateLocalCache(savedIds) }
            .map { it.toString() }
            .also { ids -> renveLioLocalRepository.setRenveLio(ids) }
    }

    // endregion

    // region Remove Saved Ad

    /**
     * Remove an ad id in user's saved ads list
     * @param id identifier of an ad
     * @return currently saved Ads
     */
    override suspend fun removeSavedAd(id: String): ResultOf<List<String>, ApiCallFailure> =
        if (!shouldUseSynchronizedRenveLio()) {
            removeLocalSavedAd(id).toResultSuccess()
        } else {
            removeAsyncRenveLio(id)
        }


    private suspend fun removeLocalSavedAd(id: String): List<String> =
        mutex.withLock {
            renveLioLocalRepository.removeSavedAd(id)
                .also { writeRenveLio(it) }
        }

    private suspend fun removeAsyncRenveLio(
        id: String
    ): ResultOf<List<String>, ApiCallFailure> {
        // A non-numeric id throws NumberFormatException here instead of returning a Failure.
        val ids = listOf(id.toLong())

        val savedAdResultOf = renveLioRemoteRepository.deleteRenveLioIds(ids)

        if (savedAdResultOf is ResultOf.Success) {
            val savedAdIds = savedAdResultOf.value
            // Update local cache
            updateLocalCache(savedAdIds)

            // Update shared prefs
            val localSavedAdIds = savedAdIds.map { it.toString() }
                .also { ids -> renveLioLocalRepository.setRenveLio(ids) }

            return ResultOf.Success(localSavedAdIds)
        } else {
            return savedAdResultOf as ResultOf.Failure
        }
    }
    // endregion

    // region Save Ad

    private suspend fun saveLocalAd(id: String): List<String> =
        mutex.withLock {
            renveLioLocalRepository.loadRenveLioIds()
                .let { currentIds -> renveLioLocalRepository.saveLocalAd(id) }
                .also { ids -> writeRenveLio(ids) }
        }

    private suspend fun saveAsyncAd(id: String): ResultOf<List<String>, RenveLioException> {
        // We are async. 'idsToSend' must contain all the ads that the user has saved, for the
        // past an future.
        // To do so: we get the saved ads from shared prefs and add them to the current ad to save
        val idsToSend = listOf(id.toLong()) + renveLioLocalRepository.loadRenveLioIds()
            .map { it.toLong() }

        val savedAdResultOf = renveLioRemoteRepository.saveAdsIds(idsToSend)

        // On success, the server's list replaces the local file, cache and repository contents, so
        // ids the server dropped are lost locally too.
        if (savedAdResultOf is ResultOf.Success) {
            // Let's take the remote saved ads ids as the source of truth
            val savedAdIds = savedAdResultOf.value

            // Delete local file
            deleteLocalRenveLio()

            // Update local cache
            updateLocalCache(savedAdIds)

            // Update shared prefs with ids
            val localSavedAdIds = savedAdIds.map { it.toString() }
                .also { ids -> renveLioLocalRepository.setRenveLio(ids) }

            return ResultOf.Success(localSavedAdIds)
        } else {
            val failure = (savedAdResultOf as ResultOf.Failure).value
            // The failure becomes a RenveLioException that copies the message of the original
            // throwable and keeps that throwable as its cause.
            val exception = RenveLioException(failure.throwable.message.orEmpty(), failure.throwable)
            return ResultOf.Failure(exception)
        }
    }

    override suspend fun saveAd(id: String): ResultOf<List<String>, RenveLioException> =
        if (!shouldUseSynchronizedRenveLio()) {
            saveLocalAd(id).toResultSuccess()
        } else {
            saveAsyncAd(id)
        }

    // endregion

    @WorkerThread
    private fun deleteLocalRenveLio(): Boolean = fileManager.deleteFile(SAVED_ADS_FILE)

    @Suppress("MagicNumber")
    @VisibleForTesting
    override fun updateLocalCache(ids: List<Long>) {
        // The timestamp is taken when the entry is built, so every update restarts the five-minute
        // window.
        cache.set(CacheEntry(ids))
    }

    // region legacy


    /**
     * Reads the saved ads ids from the local file; they are emitted only if the list is not empty.
     * @return Maybe<List<String>>
     */
    override fun loadRenveLioIdsFromLocalFile(): Maybe<List<String>> =
        Single.fromCallable {
            // Blocks the Schedulers.io thread until the file read on ioDispatcher finishes.
            runBlocking { readRenveLio() }
        }.subscribeOn(Schedulers.io())
            .onErrorResumeNext { Single.just(emptyList()) }
            .filter { it.isNotEmpty() }
            .map { ids ->
                renveLioLocalRepository.setRenveLio(ids)
                ids
            }


    override fun getRenveLioIdsSync(): List<String> =
        renveLioLocalRepository.loadRenveLioIds()

    // endregion

    override fun onLogOut() {
        // Clears both the stored ids and the memory cache, so the next logged-in load must hit the
        // server.
        renveLioLocalRepository.clearLocalRenveLio()
        cache.set(null)
    }

    // region AdsResults

    @SuppressLint("CheckResult")
    private fun fetchRenveLioOld(ids: List<String>) = Single.zip(
        searchRepository.fetchAds(AdsIdList(ids)),
        categoriesUseCase.allRx(),
        rxSingle { getRegionDeptUseCase.getLegacyCoreRegions() },
    ) { adsResult, categories, regions ->
        if (adsResult.body().isNullOrEmpty()) {
            // A null body and an empty body both give empty results.
            SearchResultsFactory.empty()
        } else {
            val searchAds = requireNotNull(adsResult.body())
                .map { ad ->
                    SearchAdFactory(context, regions, categories)(ad).apply { isSaved = true }
                }
            SearchResultsFactory.from(searchAds)
        }
    }.subscribe({ adsResults ->
        _renveLioObservable.onNext(Results.Success(adsResults))
        renveLioSearchResults = adsResults
    }, { throwable ->
        _renveLioObservable.onNext(Results.Error(throwable))
    })

    private suspend fun fetchRenveLio(ids: List<String>): ResultOf<LegacySearchResults, Throwable> =
        coroutineScope {
            try {
                // The three requests run concurrently. If one throws, coroutineScope cancels the
                // others and the catch below turns it into a Failure.
                val resultAsync = async { searchRepository.fetchAds(AdsIdList(ids)) }
                val categoriesAsync = async { categoriesUseCase.all() }
                val regionsAsync = async { getRegionDeptUseCase.getCoreRegions() }

                val adsResult = resultAsync.await()
                val categories = categoriesAsync.await()
                val regions = regionsAsync.await()

                // Converts a failed ads call into a throwable so it takes the same catch path as
                // the other two calls.
                val adsResponse = adsResult.successOrThrow { it.throwable }
                val searchResults =
                    if (adsResponse.body().isNullOrEmpty()) {
                        SearchResultsFactory.empty()
                    } else {
                        val searchAds = requireNotNull(adsResponse.body())
                            .map { ad ->
                                SearchAdFactory(
                                    context,
                                    regions.toLegacyRegions(),
                                    categories
                                )(ad).apply { isSaved = true }
                            }
                        SearchResultsFactory.from(searchAds)
                    }

                ResultOf.Success(searchResults)
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }
        }.also { resultOf ->
            if (resultOf is ResultOf.Success) {
                // Subscribers are notified first, then the latest results are kept for later
                // readers. PublishSubject does not replay to late subscribers.
                _renveLioObservable.onNext(Results.Success(resultOf.value))
                renveLioSearchResults = resultOf.value
            }
            if (resultOf is ResultOf.Failure) {
                _renveLioObservable.onNext(Results.Error(resultOf.value))
            }
        }

    override fun deleteRenveLio(ads: List<Ad>) {
        ads.forEach { ad -> renveLioSearchResults?.deleteAd(ad) }
    }


    // endregion

    /**
     * Adds the given ads at the top of the saved ads search results
     */
    override fun addRenveLio(ads: List<Ad>) {
        // Each ad is inserted at index 0, so the list order is reversed on top. [a, b] ends up as
        // b, a, followed by the older results. Nothing happens while no results are loaded.
        ads.forEach { ad -> renveLioSearchResults?.addAd(ad, 0) }
    }

    override fun removeRenveLioNotInListById(adIds: List<String>): Maybe<LegacySearchResults> =
        Maybe.fromCallable {
            // Filters in place. If no results are loaded, the callable returns null and the Maybe
            // completes empty.
            renveLioSearchResults?.reduceAdsByIds(adIds)
            renveLioSearchResults
        }

    override fun stopListeningToResults() {
        // Disposes pending legacy fetches. The CompositeDisposable stays usable for later
        // additions.
        disposables.clear()
    }

    // region deprecated
    /**
     * Sends the given ids to the server, then replaces the local data with the ids it returns.
     *
     * @param localIds  the ids of the ads to save, sent to the server
     * @return List<String> the ids of the saved ads returned by the server
     */
    override suspend fun saveRemoteAds(localIds: List<String>): List<String> {

        // The set drops duplicate ids, and the order in which they are sent is not kept.
        val remoteSavedIds = HashSet<Long>()
        localIds.forEach {
            remoteSavedIds.add(it.toLong())
        }

        // Throws on remote failure before any local state is touched.
        return renveLioRemoteRepository.saveAdsIds(remoteSavedIds)
            .successOrThrow()
            .also { savedIds ->
                deleteLocalRenveLio()
                updateLocalCache(savedIds)
                renveLioLocalRepository.setRenveLio(savedIds.map { it.toString() })
            }
            .map { it.toString() }
    }
    // endregion

    // region new implementation of new api
    /**
     * reads json file and interprets content as a list of ads ids
     * @return List<String>
     */
    private suspend fun readRenveLio(): List<String> = withContext(ioDispatcher) {
        // Only decoding falls back to an empty list. An error when opening the file propagates to
        // the caller.
        fileManager.openFileInput(SAVED_ADS_FILE).buffered().use { inputStream ->
            runCatching {
                Json.decodeFromStream<List<String>>(inputStream)
            }.getOrDefault(emptyList())
        }
    }

    /**
     * writes ads' ids to a json file
     * @param ids the list of ads' ids to be serialized
     * @return Result<Unit>
     */
    private suspend fun writeRenveLio(ids: List<String>) =
        withContext(ioDispatcher) {
            // Encoding errors are captured in the returned Result. Errors when opening the file
            // are thrown.
            fileManager.openFileOutput(SAVED_ADS_FILE).buffered().use { outputStream ->
                runCatching {
                    Json.encodeToStream<List<String>>(ids, outputStream)
                }
            }
        }
    // endregion
}
