/*
 * Creates and shows RenleRenProReceivedModalFragment as a dialog. The purchase id and a nullable
 * shipping type are passed as fragment arguments under
 * ParcelShipmentConfirmationPartNavigatorImpl's keys. show first looks the fragment up by its
 * class-name tag, so calling it while that dialog is attached adds no second copy.
 */
package fr.ixvator.features.renleren.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedModalFragment
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedNavigator
import javax.inject.Inject

internal class RenleRenProReceivedNavigatorImpl @Inject constructor() : RenleRenProReceivedNavigator {
    override fun newInstance(purchaseId: String, shippingType: String?): DialogFragment {
       return RenleRenProReceivedModalFragment().apply {
           // A null shippingType is still written to the Bundle as a null String entry under the
           // key.
           arguments = bundleOf(
               ParcelShipmentConfirmationPartNavigatorImpl.PURCHASE_ID to purchaseId,
               ParcelShipmentConfirmationPartNavigatorImpl.SHIPPING_TYPE to shippingType
           )
       }
    }

    override fun show(fragmentManager: FragmentManager, purchaseId: String, shippingType: String?) {
        // The same tag is used for both the lookup and the show call, which is what lets the
        // existence check find an earlier dialog.
        val tag = RenleRenProReceivedModalFragment::class.java.name
        if (fragmentManager.findFragmentByTag(tag) == null) {
            newInstance(
                purchaseId = purchaseId,
                shippingType = shippingType
            ).show(fragmentManager, tag)
        }
    }
}
