/*
 * Models a reservation price reply: a total price and a guest deposit, both decoded by
 * PriceSerializer, plus payment items that each carry an amount, description, label and inclusion
 * flag.
 */
package fr.ixvator.repositories.booking.models.response

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class BookingReservationPriceResponse(
    @SerialName("price")
    @Serializable(PriceSerializer::class)
    val price: Price? = null,
    @SerialName("guest_deposit")
    @Serializable(PriceSerializer::class)
    val deposit: Price? = null,
    @SerialName("payment_items")
    val details: List<PriceDetail?>? = null
) {

    /**
     * Both the payment_items list and its entries are nullable, so callers must handle null items.
     */
    @Serializable
    data class PriceDetail(
        @SerialName("amount")
        @Serializable(PriceSerializer::class)
        val amount: Price? = null,
        @SerialName("description")
        val description: String? = null,
        @SerialName("label")
        val label: String? = null,
        @SerialName("included")
        val isIncluded: Boolean? = null
    )
}
