/*
 * Runs a block on the activity while it is at least STARTED, restarting it on each start.
 */
package app.feature.flags

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ad2.SuspendBlock
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.threeds2.ThreeDSTwoActivity
import kotlinx.coroutines.CoroutineScope

class ThreeDsStartedCoroutine(
    private val activity: ThreeDSTwoActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.STARTED
        val suspendBlock = SuspendBlock(14, null, activity)
        // Suspends until the activity is destroyed, cancelling the block on each stop.
        activity.repeatOnLifecycle(state, suspendBlock)
    }
}
