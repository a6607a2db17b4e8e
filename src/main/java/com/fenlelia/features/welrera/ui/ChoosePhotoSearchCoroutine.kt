/*
 * Runs an image search by sending a tracking event, picking the cropped or else original image,
 * shrinking it, extracting its embedding and fetching an ad count. It then switches the nav bar to
 * search and asks the page to open it with that count. Any failed step emits an error load state
 * and stops.
 */
package com.fenlelia.features.welrera.ui

import embedding.Embedded
import embedding.LoadStateError
import embedding.LoadStateLoading
import kotlinx.coroutines.delay
import com.fenlelia.features.welrera.WelreRaNavBarState
import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent
import reporting.CrashReporter
import tracking.TrackingEvent

private suspend fun ChoosePhotoSearchCoroutine(viewModel: WelreRaViewModel) {
    with(viewModel) {
        searchTrackingBuilder.run {
            params["step_name"] = "choose_photo"
            params["action"] = "clic_cta"
            params["action_value"] = "search"
            TrackingEvent.send(this, "visual_search-search_by_image-search")
        }
        isLoading.value = true
        // Prefer the cropped image, fall back to the original one
        val imageUri =
            uiState.value.destinationUri ?: uiState.value.sourceUri ?: run {
                loadState.emit(LoadStateError)
                return
            }
        loadState.value = LoadStateLoading
        // The chosen image is published before shrinking, so holders see it even if a later step
        // fails.
        userImageHolder.stateFlow.emit(imageUri)
        val shrunkImage = navigation.shrinkImage(imageUri) ?: run {
            loadState.emit(LoadStateError)
            return
        }
        val embedResult = viewPager.extractImageEmbedding(shrunkImage)
        if (embedResult !is Embedded) {
            loadState.emit(LoadStateError)
            return
        }
        val result = permissionChecker.fetchAdCount()
        val adCount = result
            .onFailure {
                CrashReporter.getInstance().recordException(it)
                loadState.emit(LoadStateError)
                // This return leaves the whole coroutine, so getOrThrow below only runs on
                // success.
                return
            }
            .getOrThrow()

        // Waits one second before switching the nav bar to search.
        delay(1000L)
        savedState.set(WelreRaNavBarState.SEARCH, "nav_bar_state")
        pageRequests.emit(ActionEvent.OpenSearch(adCount))
    }
}
