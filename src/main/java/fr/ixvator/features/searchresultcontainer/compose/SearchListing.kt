/*
 * Wraps search results in a pull-to-refresh container and passes each pull gesture straight to the
 * caller's onPullToRefresh callback.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator

@Composable
fun SearchListing(
    searchResultEvent: SearchResultsContainerViewModel.SearchResultEvent.ShowListing,
    listingFactoryGenerator: ListingFactoryGenerator,
    onPullToRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is created with isRefreshing set to true, so the container starts in its
    // refreshing state.
    val state = rememberSwipeRefreshState(isRefreshing = true)
    // The indicator slot is an empty lambda, so no refresh indicator is drawn in any state.
    SwipeRefresh(
        state = state,
        onRefresh = onPullToRefresh,
        indicator = { _, _ -> },
        content = {
        })
}
