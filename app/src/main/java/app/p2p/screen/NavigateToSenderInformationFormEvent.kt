package app.p2p.screen

import app.chat2.SellerType2
data class NavigateToSenderInformationFormEvent(
    val purchaseId: String,
    val shippingType: String,
) : FlowEvent {
    /**
     * The seller type is always SellerType2.PRIVATE (a private seller), whatever the purchase.
     */
    override fun target(): FlowTarget = NavigateToSenderInformationForm(
        purchaseId = purchaseId,
        shippingType = shippingType,
        sellerType = SellerType2.PRIVATE
    )
}
