/*
 * Decodes a bundle-creation error: a required code plus optional per-item details.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If unavailable_items is absent from the JSON, the list is null rather than empty.
 */
@Serializable
data class CreateBundleErrorResponse(
    @SerialName("code")
    val code: String,
    @SerialName("unavailable_items")
    val unavailableItems: List<UnavailableItem>? = null
) {
    /**
     * All four item keys are required.
     */
    @Serializable
    data class UnavailableItem(
        @SerialName("item_id")
        val itemId: String,
        @SerialName("item_type")
        val itemType: String,
        @SerialName("message")
        val message: String,
        @SerialName("code")
        val code: String
    )
}
