/*
 * Holds one optional score per category, decoded with kotlinx.serialization from upper-case JSON
 * keys; a key missing from the payload leaves its property null through the default.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustCategoryScores(
    @SerialName("CLEANNESS") val cleanness: Float? = null,
    @SerialName("COMMUNICATION") val communication: Float? = null,
    @SerialName("CONFORMITY") val conformity: Float? = null,
    @SerialName("PACKAGE") val packaging: Float? = null,
    @SerialName("PRODUCT") val product: Float? = null,
    @SerialName("RECOMMENDATION") val recommendation: Float? = null,
    @SerialName("RESPECT") val respect: Float? = null,
    @SerialName("TRANSACTION") val transaction: Float? = null,
    @SerialName("USER_ATTENTION") val userAttention: Float? = null
)
