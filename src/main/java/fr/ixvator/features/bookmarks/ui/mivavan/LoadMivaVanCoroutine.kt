/*
 * Loads the followed sellers with the arguments 0 and 1000 and turns the outcome into view model
 * state. On success it publishes the count and shows NotFollowingAnyone when the list is empty.
 * Otherwise it builds a search request from the sellers' owners, publishes it and marks the
 * listing Loaded. On failure it marks Error.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

internal suspend fun MivaVanAdsViewModel.loadMivaVanCoroutine() {
    val result = searchApi.remoteApiDelegate.getMivaVan(0, 1000)
    when (result) {
        is Success -> {
            val sellers = result.value
            val sellersCount = sellers.size
            countLiveData.value = sellersCount
            // The early return leaves searchResultsMutableState untouched, so no search runs when
            // nobody is followed.
            if (countLiveData.value == 0) {
                listingStateLiveData.value = MivaVanAdsViewModel.ListingState.NotFollowingAnyone
                return
            }

            val searchRequest = SearchRequestModel(
                owners = sellers.map { sellerItem -> SearchRequest.Owner(sellerItem.userId) },
            )

            searchRequestRepository.insert(searchRequest).onSuccess { searchRequestId ->
                val searchRequestModel = searchRequest
                    .withId(searchRequestId)
                searchResultsMutableState.value = searchRequestModel
            }
            // Loaded is set whether or not the insert succeeds. The search pipeline only starts
            // when the insert succeeds and the model with its id is published.
            listingStateLiveData.value = MivaVanAdsViewModel.ListingState.Loaded
        }
        is Failure -> listingStateLiveData.value = MivaVanAdsViewModel.ListingState.Error
    }
}
