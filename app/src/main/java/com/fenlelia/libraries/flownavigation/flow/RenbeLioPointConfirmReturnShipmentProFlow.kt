/*
 * Shows the return-shipment confirmation as a dialog: showDialogFragment forwards the caller's
 * FragmentManager together with the stored purchase id to the navigator, which does the showing.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator
import javax.inject.Inject

data class RenbeLioPointConfirmReturnShipmentProFlow @Inject constructor(
    private val purchaseId: String,
    val p2pConfirmReturnShipmentNavigator: P2PConfirmReturnShipmentNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {
    /**
     * Data-class equality and hashCode cover both the purchase id and the navigator.
     */
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        p2pConfirmReturnShipmentNavigator.show(fragmentManager, purchaseId)
    }
}
