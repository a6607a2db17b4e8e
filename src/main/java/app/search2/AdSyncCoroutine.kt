/*
 * Syncs a saved-ad change for two view models: each function reads the current listing once, finds
 * the ad by id, calls deleteAd or toggleSavedAd, then reports the result as an event. Only the
 * search-results variant searches widgets and carousels and notifies the dispatcher.
 */
package app.search2

import app.address.continuations.SearchSource
import app.category3.AdItem
import app.category3.CarouselItem
import app.category3.CategoryBase
import app.category3.GenericAdvertisingItem
import app.category3.Listing
import app.category3.MapBannerItem
import app.category3.NewAdsSeparatorItem
import app.category3.RatingCardItem
import app.category3.ShippingWidgetItem
import app.category3.SpacerItem
import coroutine.DeleteAdFailure
import coroutine.DeleteAdSuccess
import coroutine.SaveAdFailure
import coroutine.SaveAdSuccess
import coroutine.SearchListingViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import kotlinx.coroutines.flow.first

private suspend fun syncSearchResultsAd(
    viewModel: SearchResultsContainerViewModel2,
    adId: String,
    hasSaved: Boolean
) {
    // first() takes one snapshot of the page flow instead of collecting it; a null page ends the
    // sync with no event sent.
    val resultsPage = viewModel.adsPageFlow.first() as Listing? ?: return
    val blocks = resultsPage.blocks ?: return
    val ad = blocks.findAd(adId) ?: return
    val categoryId = ad.category?.id
    // A true flag takes the deleteAd path and a false flag the toggleSavedAd path; each success or
    // failure sends exactly one result event.
    if (hasSaved) {
        val removeResult = viewModel.renveLioUseCase.deleteAd(adId)
        if (removeResult.isSuccess) {
            // The result of adLoader.c decides whether a quick-reply action goes to uiEvents or a
            // success result goes to eventChannel.
            val showQuickReply = viewModel.adLoader.c(ad)
            if (showQuickReply) {
                viewModel.uiEvents.send(ShowQuickReplyAction(ad))
            } else {
                viewModel.eventChannel.send(AdSaveResult.SaveAdSuccess)
            }
            // The dispatcher is told only after a successful call, with a category id that may be
            // null, so failures are never recorded there.
            viewModel.dispatcher.addSavedAd(SearchSource, categoryId)
        } else {
            viewModel.eventChannel.send(AdSaveResult.SaveAdFailure)
        }
    } else {
        val saveResult = viewModel.renveLioUseCase.toggleSavedAd(adId)
        if (saveResult.isSuccess) {
            viewModel.eventChannel.send(AdSaveResult.DeleteAdSuccess)
            viewModel.dispatcher.deleteSavedAd(SearchSource, categoryId)
        } else {
            viewModel.eventChannel.send(AdSaveResult.DeleteAdFailure)
        }
    }
}

private suspend fun syncListingAd(
    viewModel: SearchListingViewModel,
    adId: String,
    hadSaved: Boolean
) {
    val listing = viewModel.listingState.first() as Listing? ?: return
    // Ends the sync when no plain ad item carries the given id
    val ads = listing.blocks
        ?.filterIsInstance<AdItem>()
        ?.firstOrNull { item -> item.ad.adId == adId }
        ?.ad ?: return
    if (hadSaved) {
        val removeResult = viewModel.renveLioUseCase.deleteAd(adId)
        if (removeResult.isSuccess) {
            // Tracking and the success action both receive the found ad, and tracking runs before
            // the action is emitted.
            viewModel.eventTracker.trackAdSaveUndoAction(ads)
            val showQuickReply = viewModel.adConfig.c(ads)
            viewModel.actionFlow.emit(
                SaveAdSuccess(
                    ad = ads,
                    showQuickReply = showQuickReply
                )
            )
            // forwardPending runs only after a successful call, never after a failure.
            viewModel.forwardPending()
        } else {
            viewModel.actionFlow.emit(SaveAdFailure)
        }
    } else {
        val saveResult = viewModel.renveLioUseCase.toggleSavedAd(adId)
        if (saveResult.isSuccess) {
            viewModel.actionFlow.emit(DeleteAdSuccess)
            viewModel.forwardPending()
        } else {
            viewModel.actionFlow.emit(DeleteAdFailure)
        }
    }
}

// Finds the ad with the given id among the blocks, including ads grouped inside widgets and carousels
private fun List<CategoryBase>.findAd(adId: String): Ad? {
    for (item in this) {
        // The when has no else branch, so it must cover every CategoryBase subtype; a new subtype
        // will not compile until handled here.
        val ad: Ad? = when (item) {
            is AdItem -> if (item.ad.adId == adId) item.ad else null
            is ShippingWidgetItem -> item.ads.find { it.ad.adId == adId }?.ad
            is CarouselItem -> item.ads.find { it.ad.adId == adId }?.ad
            is GenericAdvertisingItem,
            is RatingCardItem,
            is NewAdsSeparatorItem,
            is SpacerItem,
            is MapBannerItem -> null
        }
        // The first match in block order wins; an id found in a carousel before a later ad item
        // returns the carousel's ad.
        if (ad != null) return ad
    }
    return null
}
