/*
 * Restarts done-event collection each time the owner reaches RESUMED and cancels it when the owner
 * drops below that state; collect suspends until the owner is destroyed.
 */
package app.transferdone

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment

internal class TransferDoneLifecycleCollector(
    private val owner: LifecycleOwner,
    private val fragment: TransferDoneFragment,
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            with(TransferDoneEventCollector(fragment)) { collectDoneEvents() }
        }
    }
}
