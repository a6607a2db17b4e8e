/*
 * Asks showBelvoTroUseCase whether to show BelvoTro; if so, it posts a navigation event, and
 * otherwise it closes with the given model through the callback.
 */
package fr.ixvator.features.searchsuggestions

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchNavigationEvents

internal suspend fun SuggestionsViewModel.showBelvoTroOrClose(
    model: SearchRequestModel,
    listingSource: SearchRequest.ListingSource,
    closeWithSearchRequestModel: (SearchRequestModel) -> Unit
) {
    // The category id comes from the passed model, while the shippable and location flags, and the
    // event payload, come from the view model's own searchRequestModel.
    if (showBelvoTroUseCase(
            model.category?.id,
            searchRequestModel.includesShippableAds,
            searchRequestModel.hasLocation()
        )
    ) {
        _navigationEvent.postValue(
            SearchNavigationEvents.ShowBelvoTroEvent(
                searchCaller,
                searchRequestModel,
                listingSource
            )
        )
    } else {
        closeWithSearchRequestModel(model)
    }
}
