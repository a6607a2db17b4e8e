/*
 * Shows the pro shipment confirmation as a dialog: showDialogFragment forwards the caller's
 * FragmentManager, the stored purchase id and the shipping type to the navigator.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator
import javax.inject.Inject

data class RenbeLioPointConfirmShipmentProFlow @Inject constructor(
    private val purchaseId: String,
    private val shippingType: String,
    val parcelShipmentConfirmationProNavigator: RenleRenShipmentConfirmationProNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {
    override fun showDialogFragment(fragmentManager: FragmentManager) {
        // Both strings are passed through unchanged, so any checks on them are left to the
        // navigator.
        parcelShipmentConfirmationProNavigator.show(fragmentManager, purchaseId, shippingType)
    }
}
