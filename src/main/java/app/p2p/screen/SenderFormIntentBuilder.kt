/*
 * Builds an explicit intent for P2POblaRexSenderFormDispatcherActivity that carries the purchase
 * id, shipping type and seller type under the keys purchase_id, shipping_type and seller_type.
 * Nothing is started here, so the caller must start the intent.
 */
package app.p2p.screen

import android.content.Context
import android.content.Intent
import app.ad.extensions.SellerType2
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity

internal class SenderFormIntentBuilder {

    fun createIntent(
        context: Context,
        purchaseId: String,
        shippingType: String,
        sellerType: SellerType2,
    ): Intent =
        Intent(
            context,
            P2POblaRexSenderFormDispatcherActivity::class.java
        )
            .putExtra("purchase_id", purchaseId)
            .putExtra("shipping_type", shippingType)
            .putExtra("seller_type", sellerType)
}
