/*
 * Carries the details of a user rating as a kotlinx.serialization type with fixed JSON key names.
 */
package fr.ixvator.repositories.rating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so decoding accepts any missing key, and an
 * empty object yields all nulls.
 */
@Serializable
data class RatingFlow(
    @SerialName("ratedUserID") val ratedUserId: String? = null,
    @SerialName("ratedUserPseudo") val ratedUserPseudo: String? = null,
    @SerialName("adTitle") val adTitle: String? = null,
    @SerialName("trustFeedbackToken") val trustFeedbackToken: String? = null,
    @SerialName("externalProvider") val externalProvider: String? = null,
    @SerialName("itemType") val itemType: String? = null,
    @SerialName("categoryID") val categoryId: Int? = null
)
