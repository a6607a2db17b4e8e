/*
 * Adapts a two-argument callback to SearchAdsViewModel, with kind choosing the path: 0 turns a
 * clicked ad item into a ShowAd request, and any other value saves the listed ad whose id matches.
 * Each path launches its suspending work in viewModelScope and does nothing when its lookup yields
 * null.
 */
package app.search5

import androidx.lifecycle.viewModelScope
import app.listing.content.AdItemContent
import app.listing8.AdItem
import app.search.route.TrackingSource
import app.ui.compose15.toDomainContent
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import kotlinx.coroutines.launch

/**
 * Arguments are untyped, so a caller passing the wrong types for its kind gets a
 * ClassCastException from the casts below.
 */
class SearchCallback(private val viewModel: SearchAdsViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val adItemContent = p1 as AdItemContent
                // The position is only cast, not used; the ad's index comes from the domain item
                // instead.
                p2 as Int
                val adItem = adItemContent.toDomainContent() as AdItem
                // Without a saved search request model in the saved state handle, the click is
                // dropped and no ShowAd is emitted.
                val searchString = viewModel.savedStateHandle.get<SearchRequestModel>("saved_state:search_request_model")
                if (searchString != null) {
                    viewModel.viewModelScope.launch {
                        val adReferrer = AdReferrerInfo(
                            adItem.index,
                            TrackingSource.ADVIEW,
                            if (adItem.isSponsored) AdReferrerInfo.Type.SponsoredAd else AdReferrerInfo.Type.Search,
                            AdReferrerInfo.Info.Listing,
                            null,
                        )
                        viewModel.loadRequests.emit(ShowAd(adItem.index, searchString, adReferrer))
                    }
                }
            }
            else -> {
                val adId = p1 as String
                val scopeLimited = p2 as Boolean
                val listing = viewModel.uiStateLiveData.value?.state
                // A listing with no ad item for this id leaves ad null
                val ad = listing?.blocks?.filterIsInstance<AdItem>()?.firstOrNull { it.ad.adId == adId }?.ad
                if (ad != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.saveAd(scopeLimited, adId, ad)
                    }
                }
            }
        }
    }
}
