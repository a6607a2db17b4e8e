/*
 * Decoded split payment order: its type, taxed and untaxed prices, line items and the payments
 * applied to it.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Only items declares a default value, and the JSON key active_payments is read into paymentsUsed.
 */
@Serializable
public data class SplitPaymentOrderResponse(
    val id: String?,
    val type: SplitPaymentOrderType?,
    @Serializable(with = PriceSerializer::class)
    @SerialName("price")
    val price: Price?,
    @Serializable(with = PriceSerializer::class)
    @SerialName("price_no_tax")
    val priceNoTax: Price?,
    @SerialName("external_ref")
    val externalRef: String?,
    val items: List<SplitPaymentOrderItem?>? = null,
    @SerialName("active_payments")
    val paymentsUsed: List<PaymentUsedResponse?>?
)
