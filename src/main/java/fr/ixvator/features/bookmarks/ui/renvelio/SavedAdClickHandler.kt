/*
 * Handles a click on a saved ad by tracking the reply with the stored sort order and the ad's
 * category, then sending one navigation destination. An ad with zalroRenRedirect first sends the
 * redirect callback on the IO dispatcher and then opens a lead form; any other ad dispatches a
 * click-origin event before choosing its destination.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import events.AdClickOrigin
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import kotlinx.coroutines.withContext

internal class SavedAdClickHandler(private val viewModel: RenveLioViewModel, private val ad: Ad) {

    suspend operator fun invoke() {
        with(viewModel) {
            val sortOrder = viewModel.preferences.loadSortOrder()
            renveLioTracker.trackRenveLioReply(sortOrder, ad.category?.id)
            if (ad.zalroRenRedirect != null) {
                // The callback is awaited before navigation is sent, so an exception thrown here
                // stops the lead form from being sent.
                withContext(ioDispatcher) {
                    viewModel.apiClient.sendReplyRedirectCallBack(ad)
                }
                navigationChannel.send(LeadFormViewModel(requireNotNull(ad.zalroRenRedirect)))
            } else {
                viewModel.eventDispatcher.dispatch(AdClickOrigin, ad)
                // Only job-offer ads of type OFFER go to GalneMexSiretViewModel; every
                // other ad, including one with no category, goes to ComposerScope.
                if (
                    ad.category?.id == CategoryId.Jobs.JobOffers.toString() &&
                    ad.adType == OldAdType.OFFER
                ) {
                    navigationChannel.send(GalneMexSiretViewModel(ad))
                } else {
                    navigationChannel.send(ComposerScope(ad))
                }
            }
        }
    }
}
