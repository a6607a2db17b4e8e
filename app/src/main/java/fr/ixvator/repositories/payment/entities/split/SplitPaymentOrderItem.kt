/*
 * Order line item; description, price description and price are each optional and default to null,
 * with price read through PriceSerializer.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
public data class SplitPaymentOrderItem(
    val description: String? = null,
    @SerialName("price_description")
    val priceDescription: String? = null,
    @Serializable(with = PriceSerializer::class)
    @SerialName("price")
    val price: Price? = null
)
