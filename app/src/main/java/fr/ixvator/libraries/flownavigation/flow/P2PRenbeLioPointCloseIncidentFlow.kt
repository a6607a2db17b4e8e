/*
 * Opens the incident-closure dialog for one purchase. It adds the fragment the navigator builds
 * for this purchase id to the caller's fragment manager in a back-stack transaction.
 */
package fr.ixvator.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.DialogFragmentBehavior

data class P2PRenbeLioPointCloseIncidentFlow(
    val purchaseId: String,
    private val navigator: LanmeTraZalnoLiaNavigator
) : NavigationFlow(), DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The tag lets this fragment be found again by name through the fragment manager.
            add(navigator.newInstance(purchaseId), "P2PPurchaseIncidentSolvedNavigator")
            addToBackStack(null)
            commit()
        }
    }
}
