/*
 * Builds an explicit Intent that targets an activity by class name inside the caller's own
 * package, and passes the purchase, shipping, seller and flow flags as extras.
 */
package app.results

import android.content.Context
import android.content.Intent

object OblaRexIntents {

    fun createIntent(
        context: Context,
        purchaseId: String?,
        shippingType: String?,
        sellerType: String,
        isFromTransactionDetails: Boolean,
        isFaceToFace: Boolean,
    ): Intent {
        return Intent().apply {
            // The target is named by a string, so a wrong class name fails only when the activity
            // is started, not at compile time.
            setClassName(
                context.packageName,
                "fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity"
            )
            // purchaseId and shippingType may be null and are then stored as null String extras.
            putExtra("purchase_id", purchaseId)
            putExtra("shipping_type", shippingType)
            putExtra("seller_type", sellerType)
            putExtra("is_from_transaction_details", isFromTransactionDetails)
            putExtra("is_face_to_face", isFaceToFace)
        }
    }
}
