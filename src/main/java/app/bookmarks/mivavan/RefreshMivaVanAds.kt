/*
 * Requests a page of ads for the current search when the view model reports a refresh is due for
 * this seller.
 */
package app.bookmarks.mivavan

import ads.widgets.SearchRepositoryDefaults
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import kotlinx.coroutines.flow.first

internal suspend fun MivaVanAdsViewModel.refreshMivaVanAds(sellerId: Int) {
    if (!this.shouldRefresh(sellerId)) {
        return
    } else {
        // With no request set, nothing is fetched.
        val request = searchRequest.value as SearchRequestModel?
        if (request != null) {
            val repository = followRepository
            // Suspends until the count flow emits; its block count, or 0 when null, goes to the
            // paging call.
            val listing = adsCountFlow.first()
            SearchRepositoryDefaults.pageWithDefaults(repository, request, listing?.blocks?.size ?: 0)
        }
    }
}
