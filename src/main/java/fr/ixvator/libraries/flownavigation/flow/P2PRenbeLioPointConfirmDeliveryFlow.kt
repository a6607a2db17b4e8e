/*
 * Shows the reception-confirmation dialog by adding the fragment the navigator builds to the
 * caller's fragment manager, in a back-stack transaction with an open transition.
 */
package fr.ixvator.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.DialogFragmentBehavior

data class P2PRenbeLioPointConfirmDeliveryFlow(
    val purchaseId: String,
    val isPart: Boolean,
    val shippingType: String,
    private val navigator: RenleRenReceptionConfirmationNavigator
) : NavigationFlow(), DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The buyer flag is the inverse of isPart, so isPart = true gives isBuyer = false. The
            // shipment type sent is the fixed pickup-point string.
            add(
                navigator.newInstance(
                    purchaseId = purchaseId,
                    isBuyer = !isPart,
                    shipmentType = "pickup_drop_off_point"
                ),
                "P2PParcelReceptionConfirmationNavigator"
            )
            // The back-stack entry means pressing back reverses this add and removes the dialog.
            addToBackStack(null)
            commit()
        }
    }
}
