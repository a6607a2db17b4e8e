package app.map

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.snackbar.SnackbarHostState
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity

/** Collects the map search errors while the activity is at least started. */
internal suspend fun CollectOnStartedEffect(
    activity: MapSearchActivity,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // Collection is cancelled when the activity stops and starts again on each start, so no
    // snackbar is shown while stopped.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only errors are collected here; message events are not collected.
        collectErrorEvents(activity, context, snackbarHostState)
    }
}
