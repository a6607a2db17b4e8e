/*
 * Decodes an item from a response, mapping thumbnail_url to imageUrl and reading price through
 * PriceInCentsSerializer.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.core.Price
import fr.ixvator.core.serializers.PriceInCentsSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * title, thumbnail_url and price have no defaults, so decoding needs all three; type and bundle
 * also accept null.
 */
@Serializable
data class ItemResponse(
    @SerialName("title") val title: String,
    @SerialName("thumbnail_url") val imageUrl: String,
    @Serializable(with = PriceInCentsSerializer::class)
    @SerialName("price") val price: Price,
    @SerialName("type") val type: String?,
    @SerialName("bundle") val bundle: Bundle?,
)
