/*
 * Shows the incident-closing fragment for one purchase: showDialogFragment adds the fragment from
 * navigator.newInstance(purchaseId) in one transaction on the given FragmentManager.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator

data class P2PRenbeLioPointCloseIncidentFlow(
    val purchaseId: String,
    private val navigator: LanmeTraZalnoLiaNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // No container id is passed, so the fragment is not placed in a view; the tag string
        // identifies it.
        transaction.add(
            navigator.newInstance(purchaseId),
            "P2PPurchaseIncidentSolvedNavigator"
        )
        // The back-stack entry lets Back pop this transaction and remove the fragment.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
