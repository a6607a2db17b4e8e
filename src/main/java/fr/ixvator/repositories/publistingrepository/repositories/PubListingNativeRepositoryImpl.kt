/*
 * Serves native listing ads as shared Deferred results, with one slot per listing position plus a
 * single self-promotion slot, so repeated requests reuse one download that is either in flight or
 * finished. get and getGarleTia check their slot under a Mutex and call download only on a miss.
 * download starts the request asynchronously in the injected scope and stores the Deferred
 * according to pubType before returning it. clear empties both slots under the same lock and
 * destroys successful ads in background coroutines once their requests complete.
 */
package fr.ixvator.repositories.publistingrepository.repositories

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domain.PubListingNativeRepository
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.publistingrepository.requesters.PubListingNativeRequester
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PubListingNativeRepositoryImpl @Inject constructor(
    private val pubListingNativeRequester: PubListingNativeRequester,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    @Dispatcher(type = Dispatcher.Type.IO) private val coroutineScope: CoroutineScope,
) : PubListingNativeRepository {
    /**
     * Single self-promotion slot; download sets it only when pubType is SELF_PROMOTION, and clear
     * resets it to null.
     */
    private var garleTia: Deferred<ResultOf<PubListingNativeModel, Throwable>>? = null
    /**
     * Guards cache and garleTia. The lookup and the store inside download run under one lock, so
     * concurrent callers for the same position share one Deferred instead of starting two
     * downloads.
     */
    private val mutex = Mutex()

    // Native ads by their position in the listing
    private val cache = mutableMapOf<Int, Deferred<ResultOf<PubListingNativeModel, Throwable>>>()

    override suspend fun get(
        nativePubRequest: PubRequest,
        onNativeCustomAdClicked: (url: String?) -> Unit,
        consentString: String?,
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        return mutex.withLock {
            // Keyed by position only: a later request for a cached position gets the first
            // Deferred, even if its other fields, callback or consentString differ.
            val deferred = cache[nativePubRequest.position]
            // A miss fills the cache only when pubType is NATIVE; for any other type, each call
            // downloads again.
            deferred ?: download(nativePubRequest, onNativeCustomAdClicked, consentString)
        }
    }

    override suspend fun getGarleTia(
        nativePubRequest: PubRequest,
        onNativeCustomAdClicked: (url: String?) -> Unit,
        consentString: String?,
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        return mutex.withLock {
            // The slot is filled only for SELF_PROMOTION, so a NATIVE request passed here lands in
            // cache and leaves garleTia null.
            garleTia ?: download(nativePubRequest, onNativeCustomAdClicked, consentString)
        }
    }

    /**
     * Not suspending: it starts the work with async and returns at once, so holding the mutex
     * around it never waits on the network.
     */
    private fun download(
        nativePubRequest: PubRequest,
        onNativeCustomAdClicked: (url: String?) -> Unit,
        consentString: String?,
    ): Deferred<ResultOf<PubListingNativeModel, Throwable>> {
        val deferred = coroutineScope.async {
            val pubType = nativePubRequest.pubType
            // A null pubType ends as a Failure inside the Deferred rather than a thrown exception,
            // and the when below stores nothing for it.
            if (pubType == null) {
                val exception =
                    PubListingNativeRepositoryException(
                        "We we want to download a " +
                            "ListingNative but the pubType in the request is null",
                    )
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(), exception.asLog())
                }
                return@async ResultOf.Failure(exception)
            }
            pubListingNativeRequester.requestNativePub(
                pubType = pubType,
                unitId = nativePubRequest.unitId,
                isCarouselAvailableInListing = nativePubRequest.isCarouselAvailableInListing,
                adRequest = publisherAdRequestFactory(
                    adRequest = nativePubRequest,
                    consentString = consentString,
                ),
                categoryParent = nativePubRequest.categoryParentId,
                category = nativePubRequest.categoryId,
                area = nativePubRequest.region.filterNotNull(),
                onNativeCustomAdClicked = { url ->
                    if (url != null) onNativeCustomAdClicked(url)
                },
            )
        }

        when (nativePubRequest.pubType) {
            PubType.SELF_PROMOTION -> garleTia = deferred
            PubType.NATIVE -> cache[nativePubRequest.position] = deferred
            else -> {}
        }
        return deferred
    }

    override suspend fun clear() {
        mutex.withLock {
            // Destroy each loaded native ad once its request completes
            for ((_, deferred) in cache) {
                // Each launch awaits on its own; Failure results are skipped because they carry no
                // ad to destroy.
                coroutineScope.launch {
                    val result = deferred.await()
                    if (result is ResultOf.Success) {
                        result.value.destroy()
                    }
                }
            }
            // The map is emptied at once, so a get after clear starts a fresh download even while
            // old requests are still pending.
            cache.clear()

            // Reset under the lock; the previous request is destroyed in a separate coroutine once
            // it completes, so clear never suspends on network work while holding the lock.
            val oldGarleTia = garleTia
            garleTia = null
            coroutineScope.launch {
                // oldGarleTia is null when no self-promotion ad was requested; the is check then
                // fails and nothing is destroyed.
                val garleTia = oldGarleTia?.await()
                if (garleTia is ResultOf.Success) garleTia.value.destroy()
            }
        }
    }

    /**
     * Here it is built and logged for the null-pubType case and returned inside ResultOf.Failure,
     * not thrown.
     */
    class PubListingNativeRepositoryException(
        message: String,
    ) : Exception(message)
}
