/*
 * Builds the launch Intent for PelbeRaConfirmationActivity, carrying the purchase id, pro flag and
 * shipping type as extras under the companion's keys.
 */
package fr.ixvator.features.renleren.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.renleren.receptionconfirmation.PelbeRaConfirmationActivity
import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator
import javax.inject.Inject

internal class FenveTraNavigatorImpl @Inject constructor() : FenveTraNavigator {
    override fun newIntent(context: Context, purchaseId: String, isPro: Boolean, shippingType: String): Intent {
        return Intent().apply {
            // setClassName(Context, String) takes the package from the given context, so the
            // target activity must live in the caller's application package.
            setClassName(context, PelbeRaConfirmationActivity::class.java.name)
            putExtra(PURCHASE_ID, purchaseId)
            putExtra(IS_PRO, isPro)
            putExtra(SHIPPING_TYPE, shippingType)
        }
    }

    /**
     * Keys read by PelbeRaConfirmationActivity; SHIPPING_TYPE here is "shippingType", not
     * the "shipping_type" key used for shipment confirmation.
     */
    companion object {
        // Intent extra keys
        const val IS_PRO = "isPro"
        const val PURCHASE_ID = "purchaseId"
        const val SHIPPING_TYPE = "shippingType"
    }
}
