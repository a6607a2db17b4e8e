/*
 * Builds Intents for the availability confirmation screens, and the overload called picks the
 * target: the one with nullable defaults opens the old-flow activity, the all-required one opens
 * the purchase-flow activity. Both write their values as extras under the same key constants, so
 * the two receiving activities read identical names. Nothing is stored between calls.
 */
package fr.ixvator.navigation.p2pavailabilityconfirmation

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import fr.ixvator.core.Price
import javax.inject.Inject

class OblaRexNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        dealId: String? = null,
        purchaseId: Int? = null,
        shippingType: String? = null,
        price: Price? = null,
    ): Intent = Intent().apply {
        setClassName(context.packageName, AVAILABILITY_CONFIRMATION_ACTIVITY_OLD_FLOW_CLASS_NAME)
        // Null arguments are still written, so a null dealId puts a null extra under "deal_id"
        // rather than leaving the key out.
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_ID_KEY, dealId)
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_ID_KEY, purchaseId)
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SHIPPING_TYPE_KEY, shippingType)
        // This overload always sends the fixed seller type "seller_type_part", and its callers
        // cannot choose another.
        putExtra(
            AVAILABILITY_CONFIRMATION_ACTIVITY_SELLER_TYPE_KEY,
            "seller_type_part",
        )
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_PRICE_KEY, price)
    }

    fun newIntent(
        context: Context,
        purchaseId: Int,
        shippingType: String,
        sellerType: String,
    ): Intent = Intent().apply {
        // Here purchaseId is a non-null Int and the seller type comes from the caller, unlike the
        // old-flow overload.
        setClassName(context.packageName, AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_FLOW_CLASS_NAME)
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_ID_KEY, purchaseId)
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SHIPPING_TYPE_KEY, shippingType)
        putExtra(AVAILABILITY_CONFIRMATION_ACTIVITY_SELLER_TYPE_KEY, sellerType)
    }

    companion object {
        @VisibleForTesting
        const val AVAILABILITY_CONFIRMATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.p2pavailabilityconfirmation.OblaRexActivity"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_OLD_FLOW_CLASS_NAME =
            "fr.ixvator.p2pavailabilityconfirmation.OblaRexOnOldFlowActivity"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_FLOW_CLASS_NAME =
            "fr.ixvator.p2pavailabilityconfirmation.OblaRexOnPurchaseFlowActivity"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_ID_KEY =
            "deal_id"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_PURCHASE_ID_KEY =
            "purchase_id"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_SHIPPING_TYPE_KEY =
            "shipping_type"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_SELLER_TYPE_KEY =
            "seller_type"

        const val AVAILABILITY_CONFIRMATION_ACTIVITY_DEAL_PRICE_KEY =
            "deal_price"
    }
}
