/*
 * Wraps a NorbeVoActivity in a no-argument callback. Kind 0 finishes the activity, and any other
 * kind shows the payment-already-validated fragment.
 */
package app.norbevo

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.p2pf2fpaymenttrigger.P2PF2FPaymentAlreadyValidatedFragment
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoActivity

class NorbeVoDismissAction(
    private val activity: NorbeVoActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> {
                // The fragment is added, not replaced, and pushed on the back stack, so back
                // removes it and reveals the screen beneath.
                val fm: FragmentManager = activity.supportFragmentManager
                fm.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(P2PF2FPaymentAlreadyValidatedFragment(), "P2PF2FPaymentAlreadyValidatedFragment")
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
