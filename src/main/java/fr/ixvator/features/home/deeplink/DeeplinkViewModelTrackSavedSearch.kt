package fr.ixvator.features.home.deeplink

import fr.ixvator.core.search.SearchRequestModel

/**
 * Track a [SearchRequestModel] only if the [track] parameter is true.
 *
 * @param track controls the tracking
 * @param model the [SearchRequestModel] to track
 * @return the tracked [SearchRequestModel]
 */
private suspend fun DeeplinkViewModel.trackSavedSearchIfNeeded(
    track: Boolean,
    model: SearchRequestModel
) = model.also {
    // The model is returned whether or not it was tracked, so callers can chain this step
    // unconditionally.
    if (track) {
        savedSearchNotificationTracker.trackSavedSearchNotification(model)
    }
}
