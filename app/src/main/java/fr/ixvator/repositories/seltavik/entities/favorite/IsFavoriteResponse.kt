/*
 * Holds a decoded is_favorite flag, which stays null when the JSON omits that key.
 */
package fr.ixvator.repositories.seltavik.entities.favorite

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsFavoriteResponse(
    @SerialName("is_favorite")
    val isFavorite: Boolean? = null,
)
