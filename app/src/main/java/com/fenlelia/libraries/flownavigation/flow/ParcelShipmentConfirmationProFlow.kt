/*
 * Shows the pro shipment confirmation as a dialog: the navigator gets the caller's FragmentManager
 * and the purchase id and does the showing, so this flow adds no tag or transaction of its own.
 */
package com.fenlelia.libraries.flownavigation.flow

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator
import javax.inject.Inject

data class ParcelShipmentConfirmationProFlow @Inject constructor(
    val purchaseId: String,
    val shippingType: String,
    private val parcelShipmentConfirmationProNavigator: RenleRenShipmentConfirmationProNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.DialogFragmentBehavior {

    override fun showDialogFragment(fragmentManager: FragmentManager) {
        parcelShipmentConfirmationProNavigator.show(
            fragmentManager = fragmentManager,
            purchaseId = purchaseId,
            shippingType = "colissimo"
        )
    }
}
