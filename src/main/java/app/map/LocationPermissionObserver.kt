package app.map

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import permissions.PermissionHelper

/**
 * Runs [FindLabelContinuation] with the given context and permission helper each time the activity reaches the
 * started state.
 */
internal class LocationPermissionObserver(
    private val activity: MapSearchActivity,
    private val context: Context,
    private val permissionHelper: PermissionHelper
) {
    suspend fun observe() {
        // The lambda is restarted from scratch on each start, so its work is cancelled on stop and
        // runs again on the next start.
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FindLabelContinuation(activity, context, permissionHelper, null, 1)
        )
    }
}
