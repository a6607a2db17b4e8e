package fr.ixvator.features.melvania.ui.compose.adsList

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

import fr.ixvator.common.android.toString
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.features.melvania.ui.compose.availableSoon.AvailableSoonBottomBar
import fr.ixvator.features.melvania.ui.compose.availableSoon.AvailableSoonContent
import fr.ixvator.features.melvania.ui.compose.availableSoon.AvailableSoonTopBar
import fr.ixvator.features.melvania.ui.compose.error.ErrorBottomBar
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

import kotlinx.collections.immutable.toImmutableList

/**
 * Main Screen which displays the list of host ads, and according to status (no ads, available soon) can have a different top and bottom bars.
 * Also, displays informations fetched from the server in case of error.
 * @param adsListState, the current ads list screen state
 * @param onNavigateBackButtonClick, action to handle back navigation from the top bar or when the user click on the "GoodUnderstood" button when state is on available soon
 * @param onRetryButtonClick, action to handle the retry button when the server returns an error
 * @param onManageMyBookingsButtonClick, action to handle when the user click on the manage my bookings button
 * @param onRentMyGoodButtonClick, action to handle when the user click on the rent my good button
 * @param onAdSelected, action to handle when the user selects an ad in the list
 * @param modifier, optional modifier
 */
@Composable
fun HolidaysAdsListScreen(
    adsListState: AdsListState,
    onNavigateBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    onManageMyBookingsButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
    onAdSelected: (HostFenneZoUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host survives recomposition; nothing in this screen posts to it yet,
    // it is only wired into the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }

    // Only the top and bottom insets are forwarded to Content; horizontal insets from the scaffold
    // are ignored.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                state = adsListState,
                onNavigateBackButtonClick = onNavigateBackButtonClick
            )
        },
        bottomBar = {
            BottomBar(
                adsListState = adsListState,
                onRetryButtonClick = onRetryButtonClick,
                onUnderstoodButtonClick = onNavigateBackButtonClick,
                onManageMyBookingsButtonClick = onManageMyBookingsButtonClick,
                onRentMyGoodButtonClick = onRentMyGoodButtonClick
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { innerPaddings ->
        Content(
            state = adsListState,
            onAdSelected = onAdSelected,
            modifier = Modifier.padding(
                top = innerPaddings.calculateTopPadding(),
                bottom = innerPaddings.calculateBottomPadding()
            )
        )
    }
}

/**
 * The modifier is applied to whichever top bar is chosen, so callers style both variants the same
 * way.
 */
@Composable
internal fun TopBar(
    state: AdsListState,
    modifier: Modifier = Modifier,
    onNavigateBackButtonClick: () -> Unit
) {
    // Only the available soon state gets its own top bar; every other state, including loading and
    // errors, shares the regular list top bar.
    when (state) {
        is AdsListState.AvailableSoon -> AvailableSoonTopBar(
            onNavigateBackButtonClick = onNavigateBackButtonClick,
            modifier = modifier
        )
        else -> HolidaysAdsListTopBar(
            onNavigateBackButtonClick = onNavigateBackButtonClick,
            modifier = modifier
        )
    }
}

/**
 * The Understood button reuses the back navigation action, so confirming the available soon notice
 * leaves the screen.
 */
@Composable
internal fun BottomBar(
    adsListState: AdsListState,
    onRetryButtonClick: () -> Unit,
    onUnderstoodButtonClick: () -> Unit,
    onManageMyBookingsButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike Content, this animates on every new state instance, because AnimatedContent compares
    // target states directly rather than by class.
    AnimatedContent(
        targetState = adsListState,
        label = ADS_LIST_TRANSITION
    ) {
        // Loading has no bottom bar, so the retry or action buttons only appear once a result or
        // an error is known.
        when (it) {
            is AdsListState.Loading -> Unit
            is AdsListState.Error -> ErrorBottomBar(
                modifier = modifier,
                onRetryButtonClick = onRetryButtonClick
            )
            is AdsListState.ResultNoAd -> HolidaysAdsListBottomBarNoAd(
                onManageMyBookingsButtonClick = onManageMyBookingsButtonClick,
                onRentMyGoodButtonClick = onRentMyGoodButtonClick,
                modifier = modifier
            )
            is AdsListState.AvailableSoon -> AvailableSoonBottomBar(
                onUnderstoodButtonClick = onUnderstoodButtonClick,
                modifier = modifier
            )
            is AdsListState.ResultWithContent.ResultOneAd -> Unit
            is AdsListState.ResultWithContent.ResultManyAds -> HolidaysAdsListBottomBarManyAds(
                onManageMyBookingsButtonClick = onManageMyBookingsButtonClick,
                modifier = modifier
            )
        }
    }
}

@Composable
internal fun Content(
    state: AdsListState,
    onAdSelected: (HostFenneZoUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both bars and content share this label, so animation inspection tools group the bottom bar
    // and content transitions under the same name.
    val transition = updateTransition(targetState = state, label = ADS_LIST_TRANSITION)

    // Only crossfade when the kind of state changes, not on every new state instance
    transition.Crossfade(
        contentKey = { it::class.java }
    ) { newState ->

        when (newState) {
            is AdsListState.Loading -> {
                LoadingScreen(modifier)
            }
            is AdsListState.Error -> {
                // Title and message are resolved against the current resources at composition
                // time, and a null result falls back to an empty string rather than failing.
                GenericError(
                    modifier = modifier,
                    title = newState.title.toString(LocalContext.current.resources).orEmpty(),
                    description = newState.message.toString(LocalContext.current.resources).orEmpty()
                )
            }
            is AdsListState.AvailableSoon -> {
                AvailableSoonContent(modifier = modifier)
            }
            is AdsListState.ResultNoAd -> {
                HolidaysAdsListContentNoAd(modifier)
            }
            is AdsListState.ResultWithContent.ResultOneAd -> {
            }
            is AdsListState.ResultWithContent.ResultManyAds -> {
                // Converted to an immutable list so the list composable receives a stable
                // parameter and can skip recomposition when the ads are unchanged.
                HolidaysAdsListContentManyAds(
                    hostAds = newState.hostHolidaysAds.toImmutableList(),
                    modifier = modifier,
                    onAdSelected = onAdSelected
                )
            }
        }
    }
}

/**
 * Public so other ads list composables can reuse the same transition label.
 */
const val ADS_LIST_TRANSITION = "ADS_LIST_TRANSITION"
