/*
 * Models a nights-price reply whose price key is decoded through PriceSerializer, and is left null
 * when the key is absent.
 */
package fr.ixvator.repositories.booking.models.response

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class BookingNightsPriceResponse(
    @SerialName("price")
    @Serializable(PriceSerializer::class)
    val price: Price? = null
)
