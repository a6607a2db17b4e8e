/*
 * Launch forwards the purchase id, shipping type and seller type, in that order, to the sender
 * form intent builder and starts the intent it returns.
 */
package app.flow4

import android.content.Context
import seller.SellerType
import app.p2p.screen.SenderFormIntentBuilder

data class FillSenderFormFlow(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: SellerType,
    val oblaRexSenderFormNavigator: SenderFormIntentBuilder,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The arguments are positional, and purchaseId and shippingType are both String, so
        // swapping them would still compile.
        val intent = oblaRexSenderFormNavigator.createIntent(
            context,
            purchaseId,
            shippingType,
            sellerType
        )

        context.startActivity(intent)
    }
}
