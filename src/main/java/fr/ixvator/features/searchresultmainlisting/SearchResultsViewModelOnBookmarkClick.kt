/*
 * Saves or unsaves an ad, sets ad.isSaved to match the outcome and reports it as an event; after a
 * successful save, quick reply is shown instead of the save event when available.
 */
package fr.ixvator.features.searchresultmainlisting

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf

internal suspend fun SearchResultsViewModel.handleBookmarkToggle(isToggled: Boolean, ad: Ad) {
    val adId = ad.id
    if (isToggled) {
        // ad.id must be non-null: !! throws here, as requireNotNull does in the removal branch.
        when (renveLioUseCase.saveAd(adId!!)) {
            is ResultOf.Success -> {
                ad.isSaved = true
                // Exactly one of the quick-reply or save-success events is sent; tracking runs in
                // both cases.
                if (quickReplyUseCase.isQuickReplyAvailable(user, ad)) {
                    _showQuickReplyEvent.value = SearchResultsViewModel.ShowQuickReply(ad)
                } else {
                    _bookmarkEvent.postValue(SearchResultsViewModel.BookmarkEvent.SaveAdSuccess(ad))
                }
                searchResultTrackerOld.trackSaveAdSuccess()
            }

            is ResultOf.Failure -> {
                // A failed save leaves the ad unsaved and reports the failure.
                ad.isSaved = false
                _bookmarkEvent.postValue(SearchResultsViewModel.BookmarkEvent.SaveAdFailure(ad))
            }
        }
    } else {
        when (renveLioUseCase.removeSavedAd(requireNotNull(adId))) {
            is ResultOf.Success -> {
                ad.isSaved = false
                _bookmarkEvent.postValue(SearchResultsViewModel.BookmarkEvent.DeleteAdSuccess(ad))
                searchResultTrackerOld.trackDeleteAdSuccess()
            }

            is ResultOf.Failure -> {
                // Removal failed: the ad stays bookmarked
                ad.isSaved = true
                _bookmarkEvent.postValue(SearchResultsViewModel.BookmarkEvent.DeleteAdFailure(ad))
            }
        }
    }
}
