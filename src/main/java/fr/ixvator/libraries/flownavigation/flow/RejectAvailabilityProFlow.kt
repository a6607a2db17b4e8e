/*
 * Shows the reject modal for a PRO seller's availability purchase by adding the navigator's
 * fragment to the given FragmentManager in one transaction, with an open transition and a
 * back-stack entry.
 */
package fr.ixvator.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.DialogFragmentBehavior

/**
 * Flow navigation which allows the user to reject an availability purchase as a PRO seller
 */
internal data class RejectAvailabilityProFlow(
    val purchaseId: String
) : NavigationFlow(), DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        // The commit is asynchronous and, with allowStateLoss left false, throws if the manager
        // has already saved its state.
        fragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(
                OblaRexNavigator().newRejectInstance(purchaseId),
                "fr.ixvator.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment"
            )
            // The back-stack entry lets Back pop the transaction and remove the modal.
            addToBackStack(null)
        }
    }
}
