/*
 * Saves or unsaves one ad, chosen by mode: 0 runs replaceAll and any other value runs
 * removeFromList. Each path tracks the action and calls the API client. On success it updates the
 * client's cached search results, the shared pendingIds set and adsFlow. On any failure other than
 * cancellation it sends an error to errorChannel.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import fr.ixvator.core.ad.Ad
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import renvelio.RenveLioSource

internal class SavedAdUpdateJob(
    private val viewModel: RenveLioViewModel,
    private val ad: Ad,
    private val mode: Int
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> replaceAll()
            else -> removeFromList()
        }
    }

    private suspend fun replaceAll() {
        viewModel.renveLioTracker.adSaveTracker.trackSave(RenveLioSource, ad.category?.id)
        val result = runCatching {
            viewModel.apiClient.replaceSavedIds(listOf(ad))
        }
        // Cancellation is rethrown instead of being reported as a failure
        val exception = result.exceptionOrNull()
        if (exception is CancellationException) {
            throw exception
        }
        result.onSuccess { savedAdIds ->
            viewModel.apiClient.searchResults = viewModel.apiClient.searchResults?.let { results ->
                results.copy(results.ads + listOf(ad))
            }
            // Every ad in the flow, not only this one, then has favorite recomputed as true
            // exactly when its id is absent from pendingIds, so the ids returned here become
            // favorites.
            viewModel.pendingIds.removeAll(savedAdIds.toSet())
            // Update the adsFlow with the updated ad state
            viewModel.adsFlow.update { currentAds ->
                val ads = currentAds.toMutableList()
                ads.replaceAll { currentAd ->
                    currentAd.copy(favorite = !viewModel.pendingIds.contains(currentAd.id))
                }
                ads.toImmutableList()
            }
        }
        if (result.isFailure) {
            viewModel.errorChannel.send(SavedAdUpdateFailure)
        }
    }

    private suspend fun removeFromList() {
        viewModel.renveLioTracker.adSaveTracker.trackUnsave(RenveLioSource, ad.category?.id)
        val result = runCatching {
            // getOrThrow turns a failed Result from saveAds into an exception, so runCatching
            // records it as a failure.
            viewModel.apiClient.saveAds(listOf(ad)).getOrThrow()
        }
        // Cancellation is rethrown instead of being reported as a failure
        val exception = result.exceptionOrNull()
        if (exception is CancellationException) {
            throw exception
        }
        result.onSuccess {
            val removedAdId = ad.id
            viewModel.apiClient.searchResults = viewModel.apiClient.searchResults?.let { results ->
                results.copy(results.ads - listOf(ad))
            }
            // An ad with a null id is not added to pendingIds, and the lookup below then matches
            // only a flow entry whose id is also null.
            if (removedAdId != null) {
                viewModel.pendingIds.add(removedAdId)
            }
            viewModel.adsFlow.update { old ->
                val ads = old.toMutableList()
                val savedAd = old.firstOrNull { it.id == removedAdId }
                if (savedAd != null) {
                    val index = ads.indexOf(savedAd)
                    // savedAd was taken from old, which has the same contents as ads, so indexOf
                    // finds it; only that first match is set to not favorite.
                    require(index in 0..ads.lastIndex) { "The element does not exist" }
                    ads[index] = savedAd.copy(favorite = false)
                }
                ads.toImmutableList()
            }
        }
        if (result.isFailure) {
            viewModel.errorChannel.send(SavedAdRemovalFailure)
        }
    }
}
