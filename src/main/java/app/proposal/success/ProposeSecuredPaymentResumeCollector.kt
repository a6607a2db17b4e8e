/*
 * Runs the host fragment's resume handler each time the fragment reaches RESUMED and cancels it
 * when the lifecycle drops below that state. invoke suspends until the lifecycle is destroyed.
 */
package app.proposal.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.proposal.success.ProposeSecuredPaymentSuccessFragment

class ProposeSecuredPaymentResumeCollector(private val proposeResumeHostFragment: ProposeSecuredPaymentSuccessFragment) {

    suspend operator fun invoke() {
        proposeResumeHostFragment.repeatOnLifecycle(Lifecycle.State.RESUMED, handleProposeResumeEvent(proposeResumeHostFragment))
    }
}
