package fr.ixvator.repositories.adownerlistingrepository.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body that asks for an ad owner's other ads: the ad shown, how many, its category and its owner. */
@Serializable
data class CaltaRelRequest(
    @SerialName("displayed_id") val displayedId: Long,
    @SerialName("limit") val limit: Int,
    @SerialName("category_id") val categoryId: Int,
    @SerialName("owner_user_id") val ownerUserId: String,
)
