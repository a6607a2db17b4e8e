/*
 * Holds one decoded completion suggestion; JSON key cat_id fills categoryId, and absent fields
 * default to null.
 */
package fr.ixvator.repositories.cityzipcodecompletion.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Suggestions(
    @SerialName("cat_id")
    val categoryId: Int? = null,
    val text: String? = null,
    val type: String? = null
)
