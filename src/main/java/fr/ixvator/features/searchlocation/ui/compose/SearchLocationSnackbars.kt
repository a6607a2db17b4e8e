/*
 * Maps a snackbar event to visuals and shows them through the given host state, then passes the
 * event and the snackbar result to an optional callback. The effect is keyed on the visuals, so a
 * null event shows nothing. The extension picks a message for each event, and only the permission
 * rationale gets an action label, a dismiss action and an indefinite duration.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.SearchLocationViewModel.SnackbarEvent
import fr.ixvator.common.android.R as commonR

@Composable
fun SearchLocationSnackbars(
    event: SnackbarEvent?,
    snackbarHostState: SnackbarHostState,
    snackbarAction: ((SnackbarEvent, SnackbarResult) -> Unit)? = null
) {
    val visuals = event?.toSnackbarVisuals()

    LaunchedEffect(visuals) {
        visuals?.let {
            val result = snackbarHostState.showSnackbar(visuals = it)
            // The callback receives the event that produced the snackbar along with its result;
            // when no callback is given, nothing is done with the result.
            event?.let { snackbarAction?.invoke(event, result) ?: Unit }
        }
    }
}

@Composable
fun SnackbarEvent.toSnackbarVisuals(): SnackbarSparkVisuals {
    val message = when (this) {
        SnackbarEvent.ShowLocationUnavailableError ->
            stringResource(id = R.string.searchlocation_error_location_unavailable_message)

        SnackbarEvent.LocationPermissionDenied ->
            stringResource(id = R.string.searchlocation_error_location_permission_denied_message)

        SnackbarEvent.LocationPermissionRationale ->
            stringResource(id = commonR.string.commonandroid_location_permission_rational_message)
    }
    // LocationPermissionRationale keeps its snackbar up until the user acts on it or dismisses it;
    // the other events show only their message.
    return when (this) {
        SnackbarEvent.LocationPermissionRationale -> SnackbarSparkVisuals(
            message = message,
            actionLabel = stringResource(id = commonR.string.commonandroid_permission_action_activate),
            withDismissAction = true,
            duration = SnackbarDuration.Indefinite
        )

        else -> SnackbarSparkVisuals(
            message = message
        )
    }
}
