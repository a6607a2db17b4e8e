package fr.ixvator.repositories.publistingrepository.repositories

import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.LoadAdError
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.logger.logger
import fr.ixvator.repositories.publistingrepository.requesters.PubListingNativeRequester
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * [LegacyPubListingNativeRepository] request native pub and store it in a map to be reused by other fetch request if necessary.
 *
 * @param pubListingNativeRequester Used to request a native pub
 * @param gmaPublisherAdRequestFactory Used to create a request from the factory
 */
@Deprecated(message = "Remove after Search x AdView rewrite")
class LegacyPubListingNativeRepository @Inject constructor(
    private val pubListingNativeRequester: PubListingNativeRequester,
    private val gmaPublisherAdRequestFactory: GmaPublisherAdRequestFactory
) {
    /**
     * Cache keyed only by request position: a second request at the same position reuses the
     * stored ad whatever its other fields.
     */
    @VisibleForTesting
    internal val savedAldaTo: MutableMap<Int, PubListingNativeModel> = mutableMapOf()

    private var pubRequestGeneration = 0

    /**
     * If the native pub is already downloaded the repository will return immediately the pub already downloaded.
     * Else it will trigger the loading and the [Single] will be complete when it's loaded.
     */
    fun downloadNativePubIfNecessary(nativePubRequest: PubRequest): Single<PubListingNativeModel> {
        // A cached ad is returned as is and never reloaded until clear() is called.
        val pubListingNativeModel = savedAldaTo[nativePubRequest.position]
        return if (pubListingNativeModel != null) {
            Single.just(pubListingNativeModel)
        } else {
            downloadListingNativeAd(nativePubRequest)
                .subscribeOn(Schedulers.io())
        }
    }

    private fun downloadListingNativeAd(nativePubRequest: PubRequest): Single<PubListingNativeModel> {
        val pubType = nativePubRequest.pubType
        if (pubType != null) {
            return Single.create { emitter ->

                val generation = pubRequestGeneration
                val unitId: String = nativePubRequest.unitId
                // Carousel availability is passed to the requester, which is where the native
                // format is chosen.
                val isCarouselAvailableInListing: Boolean = nativePubRequest.isCarouselAvailableInListing

                pubListingNativeRequester.requestNativePub(
                    pubType = pubType,
                    unitId = unitId,
                    isCarouselAvailableInListing = isCarouselAvailableInListing,
                    adsListener = object : GenericAdListener(adType = nativePubRequest.unitId) {
                        // Load failures arrive through the listener, while success arrives through
                        // the callback below.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            if (!emitter.isDisposed) {
                                // The error is only emitted if the subscriber is still attached,
                                // since emitting after disposal would go to the global error
                                // handler.
                                emitter.onError(PubListingNativeRepositoryException(loadAdError.message))
                            }
                        }
                    },
                    publisherAdRequest = gmaPublisherAdRequestFactory(nativePubRequest),
                    parentCategoryId = nativePubRequest.categoryParentId,
                    categoryId = nativePubRequest.categoryId,
                    region = nativePubRequest.region.filterNotNull(),
                    callback = { result ->
                        // A request made before the last clear() is not stored: its pub is
                        // destroyed and the request fails.
                        if (generation != pubRequestGeneration) {
                            destroyNative(result)
                            if (!emitter.isDisposed) {
                                emitter.onError(PubListingNativeRepositoryException("The listing native pub was requested before the saved pubs were cleared"))
                            }
                            return@requestNativePub
                        }
                        val stored = savedAldaTo.getOrPut(nativePubRequest.position) { result }
                        if (stored !== result) {
                            destroyNative(result)
                        }
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(stored)
                        }
                    }
                )
            }
        } else {
            // Without a pubType there is nothing to request, so the failure is logged and returned
            // as an error instead of starting a load.
            val exception = PubListingNativeRepositoryException("We we want to download a ListingNative but the pubType in the request is null")
            logger.r(exception)
            return Single.error(exception)
        }
    }

    /**
     * To clear the map and destroy the listing native pub inside.
     */
    fun clear() {
        // Each native variant owns native resources that must be destroyed before its entry is
        // dropped; the exhaustive when in destroyNative forces any new variant to be handled.
        savedAldaTo.values.forEach(::destroyNative)
        savedAldaTo.clear()
        pubRequestGeneration++
    }

    private fun destroyNative(pubNative: PubListingNativeModel) {
        when (pubNative) {
            is PubListingNativeModel.ClassicNative -> pubNative.nativeResponse.destroy()
            is PubListingNativeModel.CarouselNative -> pubNative.destroy()
            is PubListingNativeModel.SealedCustomNative -> pubNative.destroy()
        }.exhaustive
    }

    @VisibleForTesting
    internal class PubListingNativeRepositoryException(message: String) : Exception(message)
}
