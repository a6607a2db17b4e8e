/*
 * Resolves a location id for the current search request, stores it, then emits a filter event; a
 * failure emits nothing.
 */
package velvelix

import app.ads.grid.OnFilterClicked

@PublishedApi
internal suspend fun VelveLixViewModel.SearchLocationUpdate() {
    productRepository.fetchLocationId(searchRequestState.value)
        .onSuccess {
            searchRequestState.value = searchRequestState.value.copy(id = it)
            eventChannel.emit(OnFilterClicked(searchRequestState.value))
        }
}
