/*
 * Runs ConfirmSuccessEventCollector only while the fragment is at least resumed, creating a new
 * collector on each resume.
 */
package app.agreement.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment

/**
 * Starter for [ConfirmSuccessEventCollector].
 */
internal class ConfirmSuccessEventCollectorStarter(
    private val fragment: ConfirmVehicleAvailabilitySuccessFragment,
) {
    suspend fun start() {
        // Leaving RESUMED cancels this scope and the collection inside it; start must be called
        // from a coroutine and suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ConfirmSuccessEventCollector(fragment).launch(this)
        }
    }
}
