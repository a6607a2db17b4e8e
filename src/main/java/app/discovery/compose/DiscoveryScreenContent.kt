/*
 * Wraps the Discovery screen body in a Box and hands it to DiscoveryScreens.discoveryScreen. It
 * reads the current values of the view state and the disclaimer flag, and routes each user action
 * to the matching DiscoveryViewModel method reference. The caller supplies the lazy list state and
 * the onLoadMore callback, which is passed on as actionOnNewPage.
 */
package app.discovery.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.discovery.DiscoveryScreens
import app.discovery.state.DiscoveryViewState
import fr.ixvator.discovery.ui.DiscoveryViewModel

/**
 * Composable representing the Content part of the Discovery Screen itself.
 */

@Composable
fun DiscoveryScreenContent(
    viewModel: DiscoveryViewModel,
    navigators: Navigators,
    listState: LazyListState,
    onLoadMore: (Int) -> Unit,
    viewState: State<DiscoveryViewState>,
    displayLegalDisclaimer: State<Boolean>,
    paddingValues: PaddingValues
) {
    // The Box is given an empty Modifier, so it adds no size, padding or background of its own.
    Box(
        modifier = Modifier
    ) {
        // Reading viewState.value and displayLegalDisclaimer.value inside this composable makes it
        // recompose whenever either State changes, and only the plain values are passed down.
        DiscoveryScreens.discoveryScreen(
            paddingValues = paddingValues,
            navigators = navigators,
            viewState = viewState.value,
            listState = listState,
            displayLegalDisclaimer = displayLegalDisclaimer.value,
            actionOnNewPage = onLoadMore,
            onShowRecommendationsTooltip = viewModel::onRecommendationsTooltipClicked,
            onHideRecommendationsTooltip = viewModel::onRecommendationsTooltipClosed,
            onRecommendationAdClick = viewModel::onRecommendationAdClicked,
            onRecommendationBookmarkClick = viewModel::onRecommendationBookmarkClick,
            onAddNewLocationClick = viewModel::onLocationPinClicked,
            onRecentAdClick = viewModel::onRecentAdClicked,
            onRecentAdBookmarkClicked = viewModel::onRecentAdBookmarkClicked,
            onMoreInformationClicked = viewModel::onTalneRexSoftDisablingMoreInfoClicked,
            onReactivateServices = viewModel::onReactivateTalneRex,
            showMoreClicked = viewModel::onShowMoreClicked,
            onShowValroRixClicked = viewModel::onShowValroRixClicked,
            onGlobalRetryClicked = viewModel::onGlobalRetryClicked
        )
    }
}
