/*
 * Shows pickup-point and address-search errors as error-styled snackbars on a shared
 * SnackbarHostState. PickupPointsSnackBarHost draws whatever snackbar the host currently holds,
 * and the two error composables queue snackbars on that same host. Each error composable turns a
 * non-None error into a localized message and shows it for a long duration. Once showSnackbar
 * returns, it calls resetError so that later recompositions see None and show nothing more.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressUiState
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.PickupPointsListError
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError

@Composable
internal fun PickupPointsSnackBarHost(
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { data ->
            SnackbarError(
                modifier = modifier,
                actionLabel = data.visuals.actionLabel,
                onActionClick = remember(data) { data::performAction },
                content = {
                    data.snackBarActionContent()
                },
            )
        },
    )
}

@Composable
internal fun PickupPointsListSnackBar(
    state: RenbeLioPointMapUiState,
    snackBarHostState: SnackbarHostState,
    resetError: () -> Unit,
) {
    val message = when (state.pickupPointsListError) {
        // Returning early skips the LaunchedEffect below, so no coroutine runs while there is no
        // error.
        PickupPointsListError.None -> return // No error
        // The string is resolved here during composition, because stringResource is composable and
        // cannot be called inside the effect's coroutine.
        PickupPointsListError.Generic -> stringResource(R.string.pickup_dropoff_point_error_generic)
    }
    // Keyed on the error value, so a different error restarts the effect and cancels a snackbar
    // still pending.
    LaunchedEffect(state.pickupPointsListError) {
        snackBarHostState.showSnackbar(
            SnackbarSparkVisuals(
                message = message,
                colors = SnackbarColors.Error,
                duration = SnackbarDuration.Long,
            )
        )
        // Clearing only after showSnackbar returns keeps the error state set while its snackbar is
        // queued or visible.
        resetError()
    }
}

@Composable
internal fun SearchAddressSnackBar(
    searchAddressUiState: SearchAddressUiState,
    snackBarHostState: SnackbarHostState,
    resetError: () -> Unit
) {
    val message = when (searchAddressUiState.error) {
        SearchAddressError.None -> return // No error
        SearchAddressError.Generic -> stringResource(R.string.pickup_dropoff_point_error_generic)
    }
    // The Unit key means the effect starts only when it enters composition; the None early return
    // removes it, so a later error starts it afresh.
    LaunchedEffect(Unit) {
        snackBarHostState.showSnackbar(
            SnackbarSparkVisuals(
                message = message,
                colors = SnackbarColors.Error,
                duration = SnackbarDuration.Long,
            )
        )
        resetError()
    }
}
