/*
 * Declares how a dialog fragment for a purchase is created and shown, and the argument keys it is
 * created with.
 */
package fr.ixvator.features.renleren.proreceived

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

interface RenleRenProReceivedNavigator {
    @VisibleForTesting
    fun newInstance(purchaseId: String, shippingType: String?): DialogFragment
    /**
     * shippingType may be null here, the same as in newInstance.
     */
    fun show(fragmentManager: FragmentManager, purchaseId: String, shippingType: String?)

    companion object {
        const val PURCHASE_ID = "purchaseId"
        const val SHIPPING_TYPE = "shipping_type"
    }
}
