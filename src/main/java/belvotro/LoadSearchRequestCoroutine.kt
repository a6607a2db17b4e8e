/*
 * Dispatches the saved search request with its pivot cleared, then updates the ads count from the
 * latest value of events.
 */
package belvotro

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BelvoTroViewModel.loadSearchRequestCoroutine() = dispatcher.run {
    // Throws IllegalArgumentException when the saved state holds no request under this key.
    val searchRequestModel = requireNotNull(
        savedStateHandle.get<SearchRequestModel>("search_request_model")
    ).copy(pivot = null)

    dispatch(searchRequestModel)

    events.collectLatest {
        this@loadSearchRequestCoroutine.updateAdsCount(it)
    }
}
