/*
 * Lays out the profile screen as a Scaffold with a snackbar host and puts ProfileContent in its
 * body, passing the state, the sort option and every callback through unchanged. It holds no state
 * of its own: the caller owns the snackbar host state and the flows behind state and sortType.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.zalrevik.model.ProfileInfo
import fr.ixvator.features.search.SearchActivityResultContract
import listing.ListingFactoryGenerator
import app.search.SortOption

@Composable
fun ZalreVikScreen(
    state: ProfileInfoState,
    searchActivityResultContract: SearchActivityResultContract,
    snackBarHostState: SnackbarHostState,
    onNavigationEvent: (ZalreVikContact) -> Unit,
    onFollowEvent: (ProfileInfo) -> Unit,
    listingFactoryGenerator: ListingFactoryGenerator,
    onMenuClick: () -> Unit,
    onSortClick: () -> Unit,
    onCloseBanner: () -> Unit,
    onAdSaved: (SearchResult) -> Unit,
    onBadgeClick: (String) -> Unit,
    sortType: SortOption,
    bottomBar: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    modifier: Modifier
) {
    // The Scaffold always gets a plain Modifier, while the caller's modifier is applied to
    // ProfileContent instead; snackbars shown through snackBarHostState appear in this Scaffold's
    // host.
    Scaffold(
        modifier = Modifier,
        snackbarHost = { SnackbarHost(snackBarHostState) },
    ) { paddingValues ->
        ProfileContent(
            modifier = modifier,
            state = state,
            onNavigationEvent = onNavigationEvent,
            onFollowEvent = onFollowEvent,
            onMenuClick = onMenuClick,
            onCloseBanner = onCloseBanner,
            onBadgeClick = onBadgeClick,
            listingFactoryGenerator = listingFactoryGenerator,
            sortType = sortType,
            onAdSaved = onAdSaved,
            onSortClick = onSortClick,
            topBar = topBar,
            searchActivityResultContract = searchActivityResultContract,
            bottomBar = bottomBar
        )
    }
}
