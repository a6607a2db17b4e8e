/*
 * Builds an ads list screen from a single AdsListState: a scaffold with a back-navigation top bar,
 * a bottom bar whose buttons depend on the state, and a body that cross-fades between per-state
 * content. AdsListScreen hands the same state to both the bottom bar and the body, so they switch
 * together. The two animate differently: the bottom bar reacts to any change in the state's value,
 * while the body fades only when the kind of state changes.
 */
package app.holidays.actions

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose15.RetryButton
import app.jalnodor.AdOptionsScaffold
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

@Composable
fun AdsListTransition(
    state: AdsListState,
    onRetryButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
    onManageMyBookingsButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // No contentKey is given, so any new state that is not equal to the previous one animates.
    // Loading and ResultOneAd leave the bar empty.
    AnimatedContent(
        targetState = state,
        label = "ADS_LIST_TRANSITION"
    ) { adsListState ->
        when (adsListState) {
            is AdsListState.Loading -> Unit
            is AdsListState.Error -> RetryButton(onRetryButtonClick)
            is AdsListState.ResultNoAd ->
                renderActionButtons(
                    onRentMyGoodButtonClick = onRentMyGoodButtonClick,
                    onManageMyBookingsButtonClick = onManageMyBookingsButtonClick
                )
            is AdsListState.ResultWithContent.ResultOneAd -> Unit
            is AdsListState.ResultWithContent.ResultManyAds -> renderManageBookingsButton(
                onRentMyGoodButtonClick = onRentMyGoodButtonClick
            )
        }
    }
}

@Composable
fun AdsListAnimatedContent(
    state: AdsListState,
    onAdSelected: (HostFenneZoUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Crossfade below reads this transition's states, so while a fade runs its lambda can also be
    // called with the outgoing state.
    val transition = updateTransition(targetState = state, label = "ADS_LIST_TRANSITION")
    // Keying by class means that a ResultManyAds replaced by another ResultManyAds with different
    // data recomposes in place without a fade, while a change such as Loading to Error fades.
    transition.Crossfade(
        contentKey = { it::class }
    ) { adsListState ->
        AdsListScreenContent(
            state = adsListState,
            onAdSelected = onAdSelected,
            modifier = modifier
        )
    }
}

@Composable
fun AdsListScreen(
    adsListState: AdsListState,
    onNavigateBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onManageMyBookingsButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
    onAdSelected: (HostFenneZoUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the same SnackbarHostState across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // safeDrawing insets keep the body clear of system bars and display cutouts.
    AdOptionsScaffold(
        modifier = modifier,
        topBar = { AdsListActionBar(onNavigateBackButtonClick = onNavigateBackButtonClick) },
        bottomBar = {
            AdsListTransition(
                state = adsListState,
                onRetryButtonClick = onRetryButtonClick,
                onRentMyGoodButtonClick = onRentMyGoodButtonClick,
                onManageMyBookingsButtonClick = onManageMyBookingsButtonClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = {
            AdsListAnimatedContent(
                adsListState,
                onAdSelected = onAdSelected,
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}

/**
 * Forwards to renderTopBar, with the modifier passed first.
 */
@Composable
fun AdsListActionBar(
    modifier: Modifier = Modifier,
    onNavigateBackButtonClick: () -> Unit
) = renderTopBar(modifier, onNavigateBackButtonClick)
