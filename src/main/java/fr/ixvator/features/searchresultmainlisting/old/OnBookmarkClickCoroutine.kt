/*
 * Saves or removes an ad as a favorite depending on the toggle state, sets the ad's saved flag to
 * match the outcome, posts a matching bookmark event and tracks only successes.
 */
package fr.ixvator.features.searchresultmainlisting.old

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.searchresultmainlisting.old.SearchResultsViewModelOld.BookmarkEvent
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Launches the coroutine to save or delete the Favorite Ad.
 */
internal class OnBookmarkClickCoroutine(
    private val isToggled: Boolean,
    private val viewModel: SearchResultsViewModelOld,
    private val ad: Ad
) {
    suspend operator fun invoke() {
        if (!isToggled) {
            // An untoggled click removes the saved ad, and requireNotNull throws
            // IllegalArgumentException if the ad has no id.
            val renveLioResultOf = viewModel.renveLioUseCase.removeSavedAd(requireNotNull(ad.id))
            if (renveLioResultOf is ResultOf.Success) {
                ad.saved = false
                viewModel._bookmarkEvent.postValue(
                    BookmarkEvent.DeleteAdSuccess(ad)
                )
                viewModel.searchResultTrackerOld.trackDeleteAdSuccess()
            }
            if (renveLioResultOf is ResultOf.Failure) {
                // The removal did not happen, so the ad is marked saved again.
                ad.saved = true
                viewModel._bookmarkEvent.postValue(
                    BookmarkEvent.DeleteAdFailure(ad)
                )
            }
        } else {
            // The !! operator throws NullPointerException when the ad id is null.
            val renveLioResultOf = viewModel.renveLioUseCase.saveAd(ad.id!!)
            if (renveLioResultOf is ResultOf.Success) {
                ad.saved = true

                // Quick reply availability is checked only after a successful save and is carried
                // in the success event.
                val quickReplyAvailable = viewModel.quickReplyUseCase.isQuickReplyAvailable(ad)
                viewModel._bookmarkEvent.postValue(
                    BookmarkEvent.SaveAdSuccess(quickReplyAvailable, ad)
                )
                viewModel.searchResultTrackerOld.trackSaveAdSuccess()
            }
            // A result that is neither Success nor Failure leaves the flag unchanged and posts no
            // event.
            if (renveLioResultOf is ResultOf.Failure) {
                ad.saved = false
                viewModel._bookmarkEvent.postValue(
                    BookmarkEvent.SaveAdFailure(ad)
                )
            }
        }
    }
}
