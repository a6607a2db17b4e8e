/*
 * Turns error states from the pickup points map and the address search into snackbar messages,
 * then clears them. Each effect resolves its message during composition, returns early when the
 * error is None, and otherwise launches a coroutine keyed on the error value. That coroutine posts
 * to the SnackbarHostState that SnackBarHostContent renders. Because showSnackbar suspends until
 * the snackbar is dismissed or times out, resetError runs only after the message has been shown.
 */
package app.lannefen

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PickupPointsListError
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError

@Composable
internal fun PickupPointsErrorEffect(
    state: RenbeLioPointMapUiState,
    snackBarHostState: SnackbarHostState,
    resetError: () -> Unit,
) {
    // stringResource is composable, so the text must be resolved here, outside the LaunchedEffect
    // block, which is not a composable scope.
    val errorMessage = when (state.pickupPointsListError) {
        PickupPointsListError.NoRenbeLioFound -> stringResource(R.string.bmpp_map_error_text)
        PickupPointsListError.Generic              -> stringResource(R.string.generic_error_message)
        // Returning before LaunchedEffect means no effect runs for None, and any running effect
        // leaves composition.
        PickupPointsListError.None                 -> return
    }
    // If the key changes while the snackbar is still showing, this coroutine is cancelled before
    // resetError, and the new effect handles the newer error.
    LaunchedEffect(state.pickupPointsListError) {
        snackBarHostState.showSnackbar(errorMessage)
        resetError()
    }
}

@Composable
internal fun SnackBarHostContent(
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier,
        snackbar = { snackbarData -> Snackbar(snackbarData) },
    )
}

@Composable
internal fun SearchAddressErrorEffect(
    searchAddressUiState: SearchAddressUiState,
    snackBarHostState: SnackbarHostState,
    resetError: () -> Unit,
) {
    val errorMessage = when (searchAddressUiState.error) {
        SearchAddressError.GeolocationUnavailable -> stringResource(R.string.bmpp_search_address_geolocation_unavailable)
        SearchAddressError.Generic                -> stringResource(R.string.generic_error_message)
        SearchAddressError.None                   -> return
    }
    // Keyed on the error value, so a different error restarts the effect. After resetError sets
    // None, the early return drops it from composition, and the next error starts it again.
    LaunchedEffect(searchAddressUiState.error) {
        snackBarHostState.showSnackbar(errorMessage)
        resetError()
    }
}
