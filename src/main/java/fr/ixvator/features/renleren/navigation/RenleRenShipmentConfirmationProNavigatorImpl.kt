/*
 * Creates and shows RenleRenShipmentConfirmationProModalFragment as a dialog, storing the purchase
 * id and shipping type as arguments under ParcelShipmentConfirmationPartNavigatorImpl's keys, the
 * same keys the pro-received modal uses.
 */
package fr.ixvator.features.renleren.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator
import javax.inject.Inject

internal class RenleRenShipmentConfirmationProNavigatorImpl @Inject constructor() : RenleRenShipmentConfirmationProNavigator {
    override fun newInstance(purchaseId: String, shippingType: String): DialogFragment {
       return RenleRenShipmentConfirmationProModalFragment().apply {
           // Unlike the pro-received navigator, shippingType is non-null here, so the Bundle
           // always holds a String under that key.
           arguments = bundleOf(
               ParcelShipmentConfirmationPartNavigatorImpl.PURCHASE_ID to purchaseId,
               ParcelShipmentConfirmationPartNavigatorImpl.SHIPPING_TYPE to shippingType
           )
       }
    }

    override fun show(fragmentManager: FragmentManager,purchaseId: String, shippingType: String) {
        // The class name serves as both the lookup tag and the show tag. If one changes without
        // the other, the check never finds the shown dialog, and duplicates can be stacked.
        if (fragmentManager.findFragmentByTag(RenleRenShipmentConfirmationProModalFragment::class.java.name) == null) {
            newInstance(
                purchaseId = purchaseId,
                shippingType = shippingType
            ).show(fragmentManager, RenleRenShipmentConfirmationProModalFragment::class.java.name)
        }
    }
}
