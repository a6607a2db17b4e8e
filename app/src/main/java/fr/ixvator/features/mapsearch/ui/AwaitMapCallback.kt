package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the suspended continuation with the map as soon as the map is ready.
 */
internal class AwaitMapCallback(
    private val continuation: CancellableContinuation<GoogleMap>,
) : OnMapReadyCallback {
    /**
     * Resumes only once per continuation; a second resume on the same continuation throws, so each
     * await needs its own callback.
     */
    override fun onMapReady(map: GoogleMap) = continuation.resume(map)
}
