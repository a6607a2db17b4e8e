/*
 * Screen event carrying a purchase id, shipping type and seller type.
 */
package pelrotix

data class ShowShipmentConfirmationWithNoVoucherNeededScreenEvent(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: String
) : ScreenEvent()
