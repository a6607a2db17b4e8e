/*
 * Shows a feedback snackbar after a favorite toggle from the ad view toolbar. The two wrappers
 * choose the message, action label and colors, then hand off to the generic Snackbar. Snackbar
 * starts the display in an effect keyed on the event and renders the host at full width. The
 * caller owns the host state, and the result of each display is routed to the onDismiss or
 * onAction callback.
 */
package fr.ixvator.libraries.adviewshared.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.common.android.R
import fr.ixvator.libraries.adviewshared.toolbar.AdViewToolbarEvent

/**
 * Error variant with no action button and error colors. Both callbacks keep their empty defaults,
 * so the result has no effect.
 */
@Composable
fun FavoriteEventUnsuccessfulSnackbar(
    event: AdViewToolbarEvent.Favorite,
    snackBarHostState: SnackbarHostState
) {
    Snackbar(
        event = event,
        snackBarHostState = snackBarHostState,
        message = stringResource(R.string.commonandroid_saved_ads_api_patch_connection_error),
        actionLabel = null,
        colors = SnackbarColors.Error
    )
}

/**
 * Success variant with an OK action and default colors. As in the error variant, the result is not
 * handled.
 */
@Composable
fun FavoriteEventSuccessfulSnackbar(
    event: AdViewToolbarEvent.Favorite,
    snackBarHostState: SnackbarHostState
) {
    Snackbar(
        event = event,
        snackBarHostState = snackBarHostState,
        message = stringResource(R.string.commonandroid_ad_detail_save_ad_success),
        actionLabel = stringResource(R.string.commonandroid_ok)
    )
}

@Composable
fun Snackbar(
    event: AdViewToolbarEvent.Favorite,
    snackBarHostState: SnackbarHostState,
    message: String,
    actionLabel: String? = null,
    colors: SnackbarColors = SnackbarColors.Default,
    onDismiss: () -> Unit = {},
    onAction: () -> Unit = {}
) {
    // Shown again each time a new favorite event arrives
    LaunchedEffect(event) {
        // The call suspends until the snackbar closes by timeout, by dismissal or through its
        // action. A new event changes the key, which cancels this coroutine and starts a new one.
        val result = snackBarHostState.showSnackbar(
            SnackbarSparkVisuals(
                message = message,
                actionLabel = actionLabel,
                colors = colors,
                duration = SnackbarDuration.Long
            )
        )
        // The two branches cover both SnackbarResult values.
        when (result) {
            SnackbarResult.Dismissed -> onDismiss()
            SnackbarResult.ActionPerformed -> onAction()
        }
    }
    // The host draws whatever the shared state holds, centered across the full width.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        SnackbarHost(snackBarHostState)
    }
}
