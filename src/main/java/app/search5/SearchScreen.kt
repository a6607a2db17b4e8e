/*
 * Composes the search screen from SearchAdsViewModel: the ui state flow and the loading state
 * LiveData are collected as Compose state, and AdOptionsScaffold lays out a top bar fed with the
 * searched request and a content area that receives the navigation and dialog callbacks. A
 * separate composable wraps the shared scope-unauthorized view in a raised surface.
 */
package app.search5

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.adoptions.AdOptionsScaffold
import app.lifecycle.compose.rememberFlowState
import app.listing.ListingFactoryGenerator
import app.snackbar.SnackbarHostState
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

@Composable
fun SearchScreen(
    viewModel: SearchAdsViewModel,
    snackbarHostState: SnackbarHostState,
    listingFactoryGenerator: ListingFactoryGenerator,
    showQuickReplyDialogFragment: (Ad) -> Unit,
    onAdClicked: (Int, SearchRequestModel, AdReferrerInfo) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToBundleCreator: (String) -> Unit,
) {

    val uiState by rememberFlowState(viewModel.uiState) { it }
    // observeAsState yields null until the LiveData has a value, so the top bar gets a null
    // listingSearched before the first loading state arrives.
    val loadingState by viewModel.loadingStateFlow.observeAsState()
    val context = LocalContext.current
    AdOptionsScaffold(
        topBar = {
            TopBar(
                viewModel = viewModel,
                listingSearched = loadingState?.searchRequestModel)
        },
        content = {
            Content(
                viewModel = viewModel,
                showQuickReplyDialogFragment = showQuickReplyDialogFragment,
                context = context,
                snackbarHostState = snackbarHostState,
                onAdClicked = onAdClicked,
                onNavigateToBundleCreator = onNavigateToBundleCreator,
                onNavigateToLogin = onNavigateToLogin,
                uiState = uiState,
                listingFactoryGenerator = listingFactoryGenerator,
            )
        }
    )
}

@Composable
fun ScopeUnauthorized(onNavigate: () -> Unit) {
    Surface(tonalElevation = 3.dp) {
        // The fully qualified name is needed because this function has the same simple name as the
        // one it calls.
        fr.ixvator.features.scopeunauthorized.ScopeUnauthorized(
            onNavigate = onNavigate
        )
    }
}
