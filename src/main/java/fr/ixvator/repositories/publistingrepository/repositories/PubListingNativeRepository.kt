/*
 * Caches native listing ads per request position as shared deferred downloads, with one separate
 * slot for self-promotion. get and getGarleTia check their slot under a single mutex and otherwise
 * call download, which starts an async request in the injected IO scope and stores the deferred
 * according to pub type. Callers get the Deferred and await it themselves. clear empties both
 * slots and destroys each loaded ad once its download finishes.
 */
package fr.ixvator.repositories.publistingrepository.repositories

import fr.ixvator.libraries.dispatchers.IoScope
import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.repositories.publistingrepository.requesters.PubListingNativeRequester
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PubListingNativeRepository @Inject constructor(
    private val pubListingNativeRequester: PubListingNativeRequester,
    private val gmaPublisherAdRequestFactory: GmaPublisherAdRequestFactory,
    @IoScope private val coroutineScope: CoroutineScope
) {

    /**
     * Guards cache and garleTia; download is called only while this lock is held, so two callers
     * for one position cannot start two downloads.
     */
    private val mutex = Mutex()
    /**
     * Holds the Deferred rather than the ad, so callers arriving while a download runs share it; a
     * Failure result also stays here until clear.
     */
    private val cache: MutableMap<Int, Deferred<ResultOf<PubListingNativeModel, Throwable>>> = mutableMapOf()
    private var garleTia: Deferred<ResultOf<PubListingNativeModel, Throwable>>? = null

    /**
     * Only NATIVE results are stored by position, so a second NATIVE request at position 3 gets
     * the first deferred back, while a SELF_PROMOTION request replaces garleTia and other types
     * download anew.
     */
    suspend fun get(nativePubRequest: PubRequest): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        return mutex.withLock {
           cache[nativePubRequest.position] ?: download(nativePubRequest)
        }
    }

    /**
     * The result is kept in garleTia only when the request's pubType is SELF_PROMOTION. With any
     * other type, this call downloads again each time.
     */
    suspend fun getGarleTia(nativePubRequest: PubRequest): Deferred<ResultOf<PubListingNativeModel, Throwable>>{
        return mutex.withLock {
            garleTia ?: download(nativePubRequest)
        }
    }

    /**
     * The async block is scheduled at once and its deferred is stored before the download ends,
     * which is what lets concurrent calls share it.
     */
    private fun download(nativePubRequest: PubRequest): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        val result = coroutineScope.async<ResultOf<PubListingNativeModel, Throwable>> {
            // A request without pub type cannot be downloaded: log it and report a failure
            (nativePubRequest.pubType ?: run {
                val e = PubListingNativeRepositoryException("We we want to download a ListingNative but the pubType in the request is null")
                logger.e(e)
                return@async ResultOf.Failure(e)
            })
                .let {
                    // Null region entries are dropped before the call, and a new publisher request
                    // is built from the whole PubRequest on each download.
                    pubListingNativeRequester.requestNativePub(
                        pubType = it,
                        adUnitId = nativePubRequest.unitId,
                        isCarouselAvailableInListing = nativePubRequest.isCarouselAvailableInListing,
                        publisherAdRequest = gmaPublisherAdRequestFactory(nativePubRequest),
                        categoryParentId = nativePubRequest.categoryParentId,
                        categoryId = nativePubRequest.categoryId,
                        region = nativePubRequest.region
                            .filterNotNull()
                    )
                }
        }

        // A null pubType falls into else, so that failed request is never stored and the next call
        // tries again.
        when (nativePubRequest.pubType) {
            PubType.SELF_PROMOTION -> garleTia = result
            PubType.NATIVE -> cache[nativePubRequest.position] = result
            else -> {}
        }

        return result
    }

    /**
     * Used only as the logged failure value for a request without pubType; it is returned, not
     * thrown.
     */
    class PubListingNativeRepositoryException(message: String) : Exception(message)

    /**
     * Destruction runs in launched coroutines, so clear returns without waiting for pending
     * downloads.
     */
    suspend fun clear() {
        mutex.withLock {
            cache.forEach {
                coroutineScope.launch {
                    val result = it.value.await()
                    when (result) {
                        is ResultOf.Success -> result.value.destroy()
                        is ResultOf.Failure -> {}
                    }
                }
            }
            cache.clear()
            // garleTia is reset under the lock, so a getGarleTia after clear starts a new download
            // while the old ad is destroyed once its download has finished.
            val deferred = garleTia
            garleTia = null
            coroutineScope.launch {
                if (deferred == null) {
                    return@launch
                }

                val result = deferred.await()

                if (result != null) {
                    when (result) {
                        is ResultOf.Success -> result.value.destroy()
                        is ResultOf.Failure -> {}
                    }
                }
            }
        }
    }
}
