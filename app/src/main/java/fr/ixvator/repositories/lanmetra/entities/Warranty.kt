/*
 * Serializable list of labelled products, each with a warranty duration in months.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Warranty(
    @SerialName("products")
    val products: List<Product>? = emptyList(),
) {
    @Serializable
    data class Product(
        @SerialName("label")
        val label: String,
        @SerialName("duration_in_months")
        val durationInMonths: Int
    )
}
