/*
 * Shows saved-search snackbars through one shared SnackbarHostState. SavedSearchSnackbarHost draws
 * whatever is queued on that state, while ReconnectSnackbar and SyncStatusSnackbar queue messages
 * derived from view-model state. Each sender suspends inside a LaunchedEffect until its snackbar
 * ends, and a host must be placed with the same state for anything to appear. Every queued visuals
 * object must be a SnackbarSparkVisuals, because the host casts it.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesViewModel
import fr.ixvator.common.android.R as commonandroidR

@Composable
fun SavedSearchSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SnackbarHost(hostState = snackbarHostState) { data ->
        val visuals = (data.visuals as SnackbarSparkVisuals)
        Snackbar(
            modifier = modifier,
            icon = { iconModifier ->
                visuals.icon?.let { Icon(sparkIcon = it, contentDescription = null, modifier = iconModifier) }
            },
            actionLabel = visuals.actionLabel,
            onActionClick = remember(data) {
                data::performAction
            },
            colors = visuals.colors,
            title = visuals.title,
            content = { Text(text = data.visuals.message) }
        )
    }
}

@Composable
fun ReconnectSnackbar(
    state: SavedSearchesViewModel.SavedSearchesState,
    snackbarHostState: SnackbarHostState,
    action: () -> Unit
) {
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the effect.
    val message = stringResource(R.string.bookmarks_saved_searches_api_unauthorized_error)
    val actionMessage = stringResource(id = commonandroidR.string.commonandroid_ok)

    // The effect restarts whenever showReconnect flips, and a flip to false cancels the running
    // effect along with its pending showSnackbar call.
    LaunchedEffect(state.showReconnect) {
        if (!state.showReconnect) return@LaunchedEffect

        // Indefinite duration keeps the error up until the user acts or it is dismissed, and the
        // call suspends until then.
        val result = snackbarHostState.showSnackbar(
            SnackbarSparkVisuals(
                message = message,
                colors = SnackbarColors.Error,
                actionLabel = actionMessage,
                duration = SnackbarDuration.Indefinite
            )
        )
        when (result) {
            SnackbarResult.Dismissed -> {
            }
            SnackbarResult.ActionPerformed -> {
                action()
            }
        }
    }
}

@Composable
fun SyncStatusSnackbar(
    state: SavedSearchesViewModel.SavedSearchSyncState,
    snackbarHostState: SnackbarHostState
) {
    data class SyncStatusSnackBarVisuals(
        val message: String,
        val duration: SnackbarDuration,
        val colors: SnackbarColors,
    )

    // Maps the sync state to display values. Synced yields null, so nothing is shown.
    val savedSearchUiModel = when (state) {
        SavedSearchesViewModel.SavedSearchSyncState.Syncing -> SyncStatusSnackBarVisuals(
            message = stringResource(R.string.bookmarks_saved_search_syncing),
            duration = SnackbarDuration.Indefinite,
            colors = SnackbarColors.Default
        )
        SavedSearchesViewModel.SavedSearchSyncState.Synced -> null
        SavedSearchesViewModel.SavedSearchSyncState.Failed -> SyncStatusSnackBarVisuals(
            message = stringResource(R.string.bookmarks_saved_search_failed),
            duration = SnackbarDuration.Short,
            colors = SnackbarColors.Error
        )
    }

    // Keyed on the data-class value, so recomposing with an equal value does not relaunch. A
    // change such as Syncing to Failed or Synced cancels the still-suspended indefinite Syncing
    // call.
    LaunchedEffect(savedSearchUiModel) {
        if (savedSearchUiModel == null) return@LaunchedEffect
        snackbarHostState.showSnackbar(
            SnackbarSparkVisuals(
                message = savedSearchUiModel.message,
                duration = savedSearchUiModel.duration,
                colors = savedSearchUiModel.colors
            )
        )
    }
}
