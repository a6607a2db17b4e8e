/*
 * Describes the item on the offer page response; each field defaults to null when missing, and the
 * price goes through a dedicated serializer.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class NegotiationItemEntity(
    @SerialName("title") val title: String? = null,
    @SerialName("picture") val picture: String? = null,
    @Serializable(with = PriceSerializer::class) @SerialName("price") val price: Price? = null,
    @SerialName("item_count") val itemCount: Int? = null,
)
