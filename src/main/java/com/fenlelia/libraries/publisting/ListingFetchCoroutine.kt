/*
 * Suspend function object that loads one ad request for a single listing position into the view
 * model's map of position to PubRequest. It first checks the current map, and stops when that
 * position already holds a request whose pubId matches the item's current identity. Otherwise it
 * builds an AdPosition, chooses the ad type and layout, fetches through the view model's
 * pubFetcher, and merges the result into pubStateFlow under the position key. Failures other than
 * cancellation are dropped without changing state.
 */
package com.fenlelia.libraries.publisting

import adposition.AdPosition
import ads.display.AdLayoutType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.category3.GenericAdvertisingItem
import app.welletra.Logger2
import app.ads11.AdPositionFactory
import ad.model.AdType2
import ad.model.NativeAdLayout
import ad.model.PubRequest
import ad.model.PubSearchRequestModel

class ListingFetchCoroutine(
    val viewModel: PubListingViewModelImpl,
    val pair: GenericAdvertisingItem,
    val bypassCache: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        val pubStateFlow = viewModel.pubStateFlow
        val pair = this.pair
        val position = pair.position
        val pubs = pubStateFlow.value.toMutableMap()
        if (pubs.containsKey(position)) {
            // The pub already loaded for this position is still the current one
            val cachedPubId = pubs[position]?.pubId
            // If both the stored pubId and current() are null, they compare equal and the fetch is
            // skipped too.
            if (cachedPubId == pair.identity.current()?.pubId) {
                pubStateFlow.value = pubs
                return
            }
        }
        val result = runCatching {
            val adPosition: AdPosition = AdPositionFactory.create(pair, viewModel.requestBuilder)
            val requestModel = adPosition.requestModel
            // Only the VIDEO_LISTING layout maps to a video ad type; every other layout type is
            // fetched as NATIVE.
            val adType = if (pair.layoutType == AdLayoutType.VIDEO_LISTING) AdType2.VIDEO_LISTING else AdType2.NATIVE
            if (requestModel !is PubSearchRequestModel) {
                Logger2.getInstance().log(
                    PubListingViewModelImpl.PubListingViewModelException(
                        "The pubRequestModel must be type of PubSearchRequestModel and it " + requestModel.javaClass.toString()
                    )
                )
                // A non-search request model is logged, and the null result ends the call without
                // touching state.
                return@runCatching null
            }
            // Allowed-list membership wins over size: an allowed, big position still gets
            // UNIVERSAL_NATIVE.
            val layout = if (viewModel.isInAllowedList) {
                NativeAdLayout.UNIVERSAL_NATIVE
            } else if (adPosition.isBig) {
                NativeAdLayout.BIG_NATIVE
            } else {
                NativeAdLayout.SMALL_NATIVE
            }
            viewModel.pubFetcher.fetchPub(adPosition.position, adType, requestModel, layout, bypassCache)
        }
        val error = result.exceptionOrNull()
        // On the JVM, coroutine cancellation uses this exception type, so rethrowing it keeps
        // runCatching from swallowing cancellation.
        if (error != null && error is CancellationException) {
            throw error
        }
        val pub: PubRequest = result.getOrNull() ?: return
        // update merges into the latest map atomically, so entries written by other fetches since
        // the snapshot above are kept.
        pubStateFlow.update { current -> current.toMutableMap().also { it[position] = pub } }
    }
}
