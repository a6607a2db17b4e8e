/*
 * Runs ConfirmEventCollector only while the fragment is at least resumed, starting a fresh
 * collector each time it resumes.
 */
package app.agreement.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment

/**
 * Starter for [ConfirmEventCollector].
 */
internal class ConfirmEventCollectorStarter(
    private val fragment: ConfirmVehicleAvailabilityFragment,
) {
    suspend fun start() {
        // repeatOnLifecycle cancels the block's scope when the lifecycle drops below RESUMED,
        // which also cancels the launched collection; start suspends until the lifecycle is
        // destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ConfirmEventCollector(fragment).launch(this)
        }
    }
}
