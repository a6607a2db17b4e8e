/*
 * Carries the purchase and parcel ids, shipping type, seller type and an optional sender address
 * as an OptionSpec variant.
 */
package app.option

import app.chat2.SellerType2
import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress

data class NeedShippingSenderForm(
    val parcelId: String,
    val shippingType: String,
    val sellerType: SellerType2,
    val senderAddress: SenderShippingAddress?,
    val purchaseId: String
) : OptionSpec()
