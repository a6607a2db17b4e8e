/*
 * Runs the kind 0 collector in a fresh scope each time the owner reaches RESUMED.
 * repeatOnLifecycle cancels that scope whenever the lifecycle drops below RESUMED.
 */
package app.payout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import kotlinx.coroutines.CoroutineScope

class PayoutDoneLifecycleLauncher(
    private val owner: LifecycleOwner,
    private val fragment: PayoutDoneFragment,
) : suspend (CoroutineScope) -> Unit {

    // Collects the fragment's effects while the owner is at least resumed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the owner is destroyed.
        owner.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            PayoutDoneEffectCollector(fragment, 0),
        )
    }
}
