/*
 * Collects the confirmation view model's events only while the fragment is resumed, restarting
 * collection on each resume and passing every event to a new PayoutEventHandler. run suspends
 * until the lifecycle is destroyed.
 */
package app.obsalin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RepeatOnResumed(private val fragment: PayoutConfirmationFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launch {
                fragment.viewModel.events.receiveAsFlow().collect { PayoutEventHandler(fragment).handle(it) }
            }
        }
    }
}
