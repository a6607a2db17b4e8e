package fr.ixvator.repositories.contactcenter.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Ad summary attached to a lead. Only title is required; a missing price takes the default Price.ZERO
 * rather than null, while an explicit null still decodes to null.
 */
@Serializable
internal data class AdResponse(
    @SerialName("ad_id") val id: String? = null,
    @SerialName("title") val title: String,
    @SerialName("price") @Serializable(with = PriceSerializer::class) val price: Price? = Price.ZERO,
    @SerialName("url") val url: String? = null,
    @SerialName("zipcode") val zipcode: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
)
