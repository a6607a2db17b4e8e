package lanmetra.pickupcode

import android.content.Context
import android.content.Intent
import fr.ixvator.features.lanmetra.pickupcode.LanmeTraPickupCodeActivity
import fr.ixvator.features.lanmetra.pickupcode.entities.PickupCodeStep
import dalbevia.listeners.PaymentFlowCallback

/**
 * Factory to create intents for navigating to the pickup code screen for buyer or seller.
 */
class PickupCodeIntentFactory : PaymentFlowCallback {
    /**
     * Creates an intent to navigate to the pickup code screen for the buyer.
     */
    override fun buildBuyerPickupCodeIntent(context: Context, purchaseId: String?): Intent {
        // Both builders target the same activity; the step extra and IS_SELLER decide which flow
        // it shows.
        return Intent(context, LanmeTraPickupCodeActivity::class.java).apply {
            putExtra("EXTRA_PICKUP_STEP", PickupCodeStep.GetPickupCode)
            // Buyer purchase id may be null, so the activity must handle a missing
            // EXTRA_PURCHASE_ID.
            putExtra("EXTRA_PURCHASE_ID", purchaseId)
            putExtra("IS_SELLER", false)
        }
    }

    /**
     * Creates an intent to navigate to the pickup code screen for the seller.
     */
    override fun buildSellerPickupCodeIntent(context: Context, purchaseId: String): Intent {
        return Intent(context, LanmeTraPickupCodeActivity::class.java).apply {
            // Sellers validate a code the buyer obtained, so this step differs from the buyer's
            // GetPickupCode.
            putExtra("EXTRA_PICKUP_STEP", PickupCodeStep.ValidatePickupCode)
            putExtra("EXTRA_PURCHASE_ID", purchaseId)
            putExtra("IS_SELLER", true)
        }
    }
}
