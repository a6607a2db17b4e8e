/*
 * Each time the host reaches RESUMED, passes the lifecycle-bound scope to BuyerEventCollector
 * branch 0, so collection stops below RESUMED and restarts on resume.
 */
package app.actions7

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity

class LifecycleEventCollector(
    private val host: LifecycleOwner,
    private val activity: VehicleAvailabilityBuyerActivity,
) {
    suspend fun invoke() {
        host.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            BuyerEventCollector(activity, 0, this).invoke()
        }
    }
}
