package fr.ixvator.features.selvirio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.features.selvirio.entities.AdHeaderInfo
import fr.ixvator.features.selvirio.ui.SelviRioViewModel
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.listingfactory.ListingFactoryGenerator
import kotlinx.collections.immutable.toImmutableList

/**
 * Similar Ads Listing Content composable.
 *
 * @param headerInfo Information about the source ad
 * @param viewState The current ViewState for viewModel.
 * @param refreshListing Callback when the listing refresh is requested.
 * @param listingFactoryGenerator Generator to retrieve correct listing factory for user
 * @param categoryId Category that we are zooming on
 * @param onNorroTraClicked Callback when a similar ad is clicked (adId, index)
 * @param onNorroTraBookmarked Callback when a similar ad is bookmarked (id, hasBeenAdded)
 * @param modifier Modifier for styling.
 */
@Composable
internal fun SelviRioContent(
    headerInfo: AdHeaderInfo?,
    viewState: SelviRioViewModel.ViewState,
    refreshListing: () -> Unit,
    listingFactoryGenerator: ListingFactoryGenerator,
    categoryId: String?,
    onNorroTraClicked: (String, Int) -> Unit,
    onNorroTraBookmarked: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The when has no else branch, so adding a ViewState subtype fails compilation here until
        // it is handled.
        when (viewState) {
            is SelviRioViewModel.ViewState.Loading -> {
                // Loading and Error get the same 24dp top padding so the content does not jump
                // when switching between them.
                LoadingScreen(
                    modifier = Modifier.padding(top = 24.dp)
                )
            }

            is SelviRioViewModel.ViewState.Error -> {
                // The retry callback is always passed, but the error composable shows the button
                // only for the Generic error.
                SelviRioError(
                    error = viewState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp),
                    onErrorButtonClicked = { refreshListing() }
                )
            }

            is SelviRioViewModel.ViewState.Success -> {
                // The flow is collected only while the state is Success, so an empty list is shown
                // until its first emission; a new Success instance restarts collection from the
                // empty list.
                val ads by viewState.adsFlow.collectAsState(initial = listOf())

                // The list is converted to an immutable one so Compose can treat the parameter as
                // stable and skip recomposition when it is unchanged.
                SelviRioSuccess(
                    headerInfo = headerInfo,
                    ads = ads.toImmutableList(),
                    listingFactoryGenerator = listingFactoryGenerator,
                    categoryId = categoryId,
                    onNorroTraClicked = onNorroTraClicked,
                    onNorroTraBookmarked = onNorroTraBookmarked,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
