/*
 * Runs the landing effect collector only while the view is resumed and starts it again on each
 * return to RESUMED.
 */
package app.coroutine10

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingFragment

/**
 * Collects the landing effects while [viewLifecycleOwner] is resumed.
 */
internal class WarrantyLandingLifecycleCollector(
    private val viewLifecycleOwner: LifecycleOwner,
    private val fragment: WarrantyLandingFragment
) {

    suspend fun collect() {
        // repeatOnLifecycle cancels this block, and the collection launched inside it, when the
        // view drops below RESUMED, and it suspends until the lifecycle is destroyed.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            WarrantyLandingEffectCollector(fragment = fragment).collect(scope = this)
        }
    }
}
