/*
 * Decodes warranty offers from JSON as product entries plus an optional starting price.
 */
package fr.ixvator.repositories.addetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

@Serializable
data class WarrantyResponse(
    @SerialName("products") val products: List<Product>? = listOf(),
    @Serializable(with = PriceSerializer::class)
    @SerialName("starting_price") val startingPrice: Price? = null,
) {
    /**
     * label is read into name, and all three keys must be present.
     */
    @Serializable
    data class Product(
        @SerialName("label") val name: String,
        @Serializable(with = PriceSerializer::class)
        @SerialName("price") val price: Price,
        @SerialName("duration_in_months") val durationInMonths: Int,
    )
}
