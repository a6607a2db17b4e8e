/*
 * Handles wire info events only while the fragment itself is resumed.
 */
package app.ralrono

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.ralrono.ui.wire.WireInfoFragment

class ResumedWireInfoCollector(private val fragment: WireInfoFragment) {

    suspend fun collect() {
        // Each resume starts a new collector; pausing cancels its job.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) { WireInfoEventCollector(fragment).launchDispatch(this) }
    }
}
