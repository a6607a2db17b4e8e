/*
 * Shows the confirm-availability modal for a purchase by adding a fragment in one FragmentManager
 * transaction. OblaRexNavigator builds the fragment from purchaseId, shippingType and
 * isClickAndCollect. The fragment is added under a fixed tag with an open transition.
 */
package fr.ixvator.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator

private const val CONFIRM_AVAILABILITY_MODAL_FB_DIALOG_FRAGMENT_TAG =
    "fr.ixvator.p2pavailabilityconfirmation.OblaRexProModalFragment"

data class ConfirmAvailabilityProFlow(
    val purchaseId: String,
    val shippingType: String,
    val isClickAndCollect: Boolean
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(
                OblaRexNavigator().newConfirmInstance(
                    purchaseId = purchaseId,
                    shippingType = shippingType,
                    isClickAndCollect = isClickAndCollect
                ),
                CONFIRM_AVAILABILITY_MODAL_FB_DIALOG_FRAGMENT_TAG
            )
            // Recording the transaction with a null name lets Back undo the add and remove the
            // modal, but nothing can pop it by name.
            addToBackStack(null)
        }
    }
}
