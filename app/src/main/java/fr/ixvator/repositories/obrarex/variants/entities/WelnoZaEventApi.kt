/*
 * Serializable triple of list, variation and category ids; decoding throws if any of the three
 * keys is absent.
 */
package fr.ixvator.repositories.obrarex.variants.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelnoZaEventApi(
    @SerialName("list_id")
    val listId: String,
    @SerialName("variation_id")
    val variationId: String,
    @SerialName("category_id")
    val categoryId: String,
)
