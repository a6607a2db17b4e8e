/*
 * Caches native ad models by listing position, requests the missing ones, and reports results as
 * GetNativeAdEvent posts on the event bus. downloadNativePubIfNecessary serves a cached model at
 * once, skips positions already loading, and otherwise marks the position as loading and starts a
 * request. A successful load fills the cache and clears the loading mark, while a failure only
 * clears the mark. clearSavedPubs destroys the cached models, empties both collections and bumps a
 * generation counter, so callbacks from earlier requests leave the new state untouched.
 */
package fr.ixvator.pub.repositories

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.LoadAdError

import fr.ixvator.logger.LBCLogger
import fr.ixvator.pub.GetNativeAdEvent
import fr.ixvator.pub.PubListingNativeLayoutType
import fr.ixvator.pub.PubRequest
import fr.ixvator.pub.gma.GmaAdListener
import fr.ixvator.pub.gma.GmaPublisherAdRequestFactory
import fr.ixvator.pub.models.PubListingNativeModel
import fr.ixvator.pub.requesters.PubListingNativeRequester
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Repository used by the Deprecated LegacyPubListingNativeUseCase.
 * New UseCase has to use PubListingNativeRepository
 */
@Deprecated("Only used by the Deprecated LegacyPubListingNativeUseCase. New UseCase has to use PubListingNativeRepository")
class LegacyPubListingNativeRepository @Inject constructor(
    private val eventBus: EventBus,
    private val pubListingNativeRequester: PubListingNativeRequester,
    private val gmaPublisherAdRequestFactory: GmaPublisherAdRequestFactory
) {
    /**
     * Loaded models keyed by listing position; entries stay until clearSavedPubs destroys them.
     */
    @VisibleForTesting
    internal val savedAldaTo = mutableMapOf<Int, PubListingNativeModel>()

    /**
     * Positions with a request in flight, used to avoid sending a second request for the same
     * position.
     */
    @VisibleForTesting
    internal val loadingPubsPositions = mutableSetOf<Int>()

    /**
     * Incremented by each clearSavedPubs. A request captures the value when it starts and its
     * callbacks act only if it still matches; for example, a request started at 0 whose load
     * arrives after one clear (now 1) is dropped.
     */
    private var pubRequestGeneration = 0

    fun getPubForPosition(position: Int): PubListingNativeModel? = savedAldaTo[position]

    internal fun downloadNativePubIfNecessary(
        nativePubRequest: PubRequest,
        pubListingNativeLayoutType: PubListingNativeLayoutType
    ) {
        val model = getPubForPosition(nativePubRequest.position)
        // A cached model is posted again as Success without making any new request.
        if (model != null) {
            sendListingNativeToContainer(nativePubRequest.position, model)
        } else {
            if (isPubPositionLoading(nativePubRequest.position)) {
                LBCLogger.getLBCLogger().i("getPub --> pub request for position: ${nativePubRequest.position} already in progress")
            } else {
                // The position is marked before the request starts, so another call for it in the
                // meantime only logs.
                loadingPubsPositions.add(nativePubRequest.position)
                downloadListingNativeAd(nativePubRequest)
            }
        }
    }

    /**
     * Cleans out all previous stored pubs
     */
    internal fun clearSavedPubs() {
        // Each model variant is released through its own destroy call, and exhaustive makes the
        // when cover every PubListingNativeModel subtype.
        savedAldaTo.forEach { (_, pubListingNativeModel) ->
            when (pubListingNativeModel) {
                is PubListingNativeModel.ClassicNative -> pubListingNativeModel.nativeResponse.destroy()
                is PubListingNativeModel.CarouselNative -> pubListingNativeModel.onDestroy()
                is PubListingNativeModel.CustomNative -> pubListingNativeModel.onDestroy()
            }.exhaustive
        }
        savedAldaTo.clear()
        // Clearing loading positions lets a later call request those positions again, even if an
        // older request is still in flight; that older request's callbacks are then ignored.
        loadingPubsPositions.clear()
        pubRequestGeneration++
    }

    private fun downloadListingNativeAd(nativePubRequest: PubRequest) {
        val pubType = nativePubRequest.pubType
        if (pubType != null) {
            // Snapshot of the generation that the callbacks below compare against.
            val generation = pubRequestGeneration
            pubListingNativeRequester.requestNativePub(
                position = nativePubRequest.position,
                pubType = pubType,
                unitId = nativePubRequest.unitId,
                withCarousel = nativePubRequest.isCarouselAvailableInListing,
                pubAdListener = object : GmaAdListener(nativePubRequest.unitId) {
                    // On failure the position is removed from loadingPubsPositions, so that
                    // position can be requested again.
                    override fun onAdFailedToLoad(error: LoadAdError?) {
                        super.onAdFailedToLoad(error)
                        // The mark is removed only for the current generation, because after a
                        // clear the same position may already belong to a newer request.
                        if (generation == pubRequestGeneration) loadingPubsPositions.remove(nativePubRequest.position)
                        onListingNativeAdFailedToLoad()
                    }
                },
                pubAdRequest = gmaPublisherAdRequestFactory(request = nativePubRequest),
                parentCategoryId = nativePubRequest.categoryParentId,
                childCategoryId = nativePubRequest.categoryId,
                customTargetingList = emptyList()
            ) {
                // A load from a request that started before the last clearSavedPubs is discarded,
                // so no stale model enters the cache.
                if (generation == pubRequestGeneration) onListingNativeAdLoaded(nativePubRequest, it)
            }
        } else {
            // Without a pubType no request is made and the position stays in loadingPubsPositions,
            // so later calls for it only log until clearSavedPubs runs.
            LBCLogger.getLBCLogger().r(PubListingNativeRepositoryException("We we want to download a ListingNative but the pubType in the request is null"))
        }
    }

    @VisibleForTesting
    internal fun onListingNativeAdLoaded(request: PubRequest, pubListingNativeModel: PubListingNativeModel) {
        // The model is stored before the event is posted, so a subscriber calling
        // getPubForPosition while handling the event already finds it.
        savedAldaTo[request.position] = pubListingNativeModel
        loadingPubsPositions.remove(request.position)
        sendListingNativeToContainer(request.position, pubListingNativeModel)
    }

    private fun onListingNativeAdFailedToLoad() {
        // Failure carries no position, so subscribers cannot tell which request failed.
        eventBus.post(GetNativeAdEvent.Failure)
    }

    private fun sendListingNativeToContainer(positionInListing: Int, listingNative: PubListingNativeModel) {
        eventBus.post(GetNativeAdEvent.Success(positionInListing, listingNative))
    }

    @VisibleForTesting
    internal fun isPubPositionLoading(position: Int) = loadingPubsPositions.contains(position)

    private class PubListingNativeRepositoryException(message: String) : Exception(message)
}
