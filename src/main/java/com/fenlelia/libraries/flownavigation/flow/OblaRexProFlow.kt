/*
 * Navigation flow that shows a confirmation dialog fragment. It creates a new navigator to build
 * the fragment from the purchase id, shipping type and click-and-collect flag, then adds it in a
 * fragment transaction.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator

data class OblaRexProFlow(
    private val purchaseId: String,
    private val shippingType: String,
    val isClickAndCollect: Boolean,
) : NavigationFlow(), NavigationFlowBehavior.DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            OblaRexNavigator().newConfirmInstance(purchaseId, shippingType, isClickAndCollect).let {
                // The fixed tag lets code find this fragment again through the FragmentManager.
                add(it, "fr.ixvator.p2pavailabilityconfirmation.OblaRexProModalFragment")
            }
            // Back-stack entry so that pressing back removes the dialog.
            addToBackStack(null)
            commit()
        }
    }
}
