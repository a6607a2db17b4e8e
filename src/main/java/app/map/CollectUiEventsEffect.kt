/*
 * Turns view model event flows into snackbars. Each function suspends for as long as its flow is
 * collected. collectLatest cancels the handling of an event still in progress when a newer one
 * arrives.
 */
package app.map

import android.content.Context
import app.snackbar.SnackbarHostState
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectErrorEvents(
    activity: MapSearchActivity,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // ShowErrorDialogEffect shows nothing for errors other than Location, Network and NoResults.
    activity.viewModel.errorEvents.collectLatest { error ->
        ShowErrorDialogEffect(activity, context, snackbarHostState, error)
    }
}

internal suspend fun collectMessageEvents(
    activity: MapSearchActivity,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    activity.viewModel.messageEvents.collectLatest { message ->
        ShowMessageEffect(activity, context, snackbarHostState, message)
    }
}
