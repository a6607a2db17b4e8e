/*
 * Result of a purchase payment: an order id, the buyer's pay-in and seller's payout amounts, and
 * the nested price breakdown.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Both amounts go through PriceSerializer and default to null, so they may be absent, while
 * order_id and prices must be present.
 */
@Serializable
data class PurchasePaymentResponse(
    @SerialName("order_id")
    val orderId: String,

    @Serializable(with = PriceSerializer::class)
    @SerialName("buyer_payin_amount")
    val buyerPayinAmount: Price? = null,

    @Serializable(with = PriceSerializer::class)
    @SerialName("seller_payout_amount")
    val sellerPayoutAmount: Price? = null,

    @SerialName("prices")
    val prices: PurchasePricesResponse,
)
