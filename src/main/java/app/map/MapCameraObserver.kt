package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.maps.android.compose.j_2
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import sysalin.DispatchingSuspendLambda

/**
 * Runs [DispatchingSuspendLambda] for the given map state each time the activity reaches the started state.
 */
internal class MapCameraObserver(
    private val activity: MapSearchActivity,
    private val cameraState: j_2
) {
    suspend fun observe() {
        // The lambda is restarted from scratch on every start, so any camera work it does is
        // cancelled on stop and begins again on the next start.
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            DispatchingSuspendLambda(activity, cameraState, null, 20)
        )
    }
}
