/*
 * Supplies the suspend body for the KYC-pending payout fragment. The receiver's expected type
 * depends on mode: a coroutine scope for 0, an AdRegionContinuation event otherwise. A receiver of
 * the wrong type fails the cast.
 */
package quavatec

import app.payout.SuspendActionLambda
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 runs inside a coroutine scope; any other mode handles an event and dismisses the fragment.
class KycPendingSideEffect(
    private val fragment: KycPendingPayoutModalFragment,
    private val mode: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                (receiver as CoroutineScope).launch(
                    block = SuspendActionLambda(6, null, fragment)
                )
            }
            else -> {
                // Any other receiver type throws ClassCastException here, before dismissal.
                val event = receiver as AdRegionContinuation
                if (event != AdRegionContinuation) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.dismiss()
            }
        }
    }
}
