/*
 * Saves or deletes one ad, depending on isSave, then reports the outcome on the view model's
 * marker events. On success it records a tracking event tagged with the map source and the ad's
 * category. On failure it emits only the failure result and skips tracking.
 */
package app.mapsearch

import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import renvelio.RenveLioRepository
import app.address.continuations.RenveLioTracker
import tracking.TrackingSource

class SaveDeleteAdAction(
    private val isSave: Boolean,
    private val viewModel: MapSearchViewModel,
    private val adId: String,
) {

    suspend fun run() {
        // These casts throw ClassCastException if the view model holds a different implementation.
        val renveLioRepository = viewModel.renveLioUseCase as RenveLioRepository
        val renveLioTracker = viewModel.mapSearchRepository.renveLioTracker.tracker as RenveLioTracker

        if (isSave) {
            val result = renveLioRepository.saveAd(adId)
            if (result.isFailure) {
                viewModel.markerEvents.emit(AdActionResult.SaveAdFailure)
            } else {
                // The category is looked up only after success; tracking still runs when it
                // resolves to null.
                val categoryId = resolveCategoryId()
                renveLioTracker.addSavedAd(TrackingSource.Map, categoryId)
                viewModel.markerEvents.emit(AdActionResult.SaveAdSuccess)
            }
        } else {
            val result = renveLioRepository.deleteAd(adId)
            if (result.isFailure) {
                viewModel.markerEvents.emit(AdActionResult.DeleteAdFailure)
            } else {
                val categoryId = resolveCategoryId()
                renveLioTracker.deleteSavedAd(TrackingSource.Map, categoryId)
                viewModel.markerEvents.emit(AdActionResult.DeleteAdSuccess)
            }
        }
    }

    /**
     * Returns null when there is no listing, the ad is not in it, or the ad has no category.
     */
    private fun resolveCategoryId(): String? {
        val currentListing = viewModel.listing ?: return null
        val ad = MapSearchViewModel.findAdById(currentListing, adId) ?: return null
        return ad.category?.id
    }
}
