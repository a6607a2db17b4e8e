/*
 * Holds optional per-segment counts decoded with kotlinx.serialization, mapping each hyphenated
 * wire key to a Kotlin property.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every count defaults to null, so a key missing from the payload decodes without error and stays
 * distinct from an explicit zero.
 */
@Serializable
data class TrustSegmentCounts(
    @SerialName("ixvator-generalist") val general: Int? = null,
    @SerialName("ixvator-autorater") val autoRater: Int? = null,
    @SerialName("ixvator-f2f") val faceToFace: Int? = null,
    @SerialName("ixvator-holiday-travel") val holiday: Int? = null,
    @SerialName("ixvator-cc") val clickCollect: Int? = null,
    @SerialName("ixvator-purchasebundle") val purchaseBundle: Int? = null,
    @SerialName("ixvator-facetofacebundle") val faceToFaceBundle: Int? = null
)
