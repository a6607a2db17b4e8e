/*
 * Ties landing event handling to the view lifecycle by running a LandingEventCollector while the
 * view is resumed.
 */
package app.lanrebex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.daltador.ui.landing.VehicleLanreBexFragment

class LandingLifecycleCollector(
    private val viewLifecycleOwner: LifecycleOwner,
    private val fragment: VehicleLanreBexFragment
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, relaunching the block on each resume and
        // cancelling it when the view leaves the resumed state.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            LandingEventCollector(fragment).collect(this)
        }
    }
}
