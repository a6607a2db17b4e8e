/*
 * Shows the dialog fragment returned by newRejectInstance for one purchase, added to the given
 * FragmentManager in one transaction with an open transition.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.fenlelia.libraries.flownavigation.flow.NavigationFlowBehavior.DialogFragmentBehavior
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator

data class RejectAvailabilityProFlow(
    private val purchaseId: String
) : NavigationFlow(), DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Added with no container view, under a fixed tag string, so it can be looked up by
            // that tag.
            add(
                OblaRexNavigator().newRejectInstance(
                    purchaseId
                ),
                "fr.ixvator.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment"
            )
            // Back then pops this transaction, which removes the dialog.
            addToBackStack(null)
        }.commit()
    }
}
