/*
 * Starts a fresh effect handler each time the fragment resumes; leaving RESUMED cancels it, and
 * collect suspends until the lifecycle is destroyed.
 */
package app.kyc.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment

internal class PayoutLifecycleCollector(
    private val fragment: MainPayoutFragment,
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PayoutEffectHandler(fragment).launchEffects(this)
        }
    }
}
