/*
 * Serializable record that maps the JSON keys list_id, variation_id and category_id to three
 * required string properties.
 */
package fr.ixvator.libraries.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelnoZaEventApi(
    @SerialName("list_id") val listId: String,
    @SerialName("variation_id") val variationId: String,
    @SerialName("category_id") val categoryId: String
)
