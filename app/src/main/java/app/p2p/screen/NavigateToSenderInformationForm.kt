/*
 * Target for the sender form, holding a purchase id, shipping type and seller type.
 */
package app.p2p.screen

import app.chat2.SellerType2

data class NavigateToSenderInformationForm(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: SellerType2
) : FlowTarget
