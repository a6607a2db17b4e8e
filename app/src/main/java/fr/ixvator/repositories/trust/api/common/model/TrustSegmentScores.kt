/*
 * Holds optional per-segment trust scores decoded by kotlinx.serialization, each JSON key mapped
 * to a Kotlin property.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a segment missing from the JSON decodes to null rather than
 * failing, and callers must handle that.
 */
@Serializable
data class TrustSegmentScores(
    @SerialName("ixvator-generalist") val general: Float? = null,
    @SerialName("ixvator-autorater") val autoRater: Float? = null,
    @SerialName("ixvator-f2f") val faceToFace: Float? = null,
    @SerialName("ixvator-holiday-travel") val holiday: Float? = null,
    @SerialName("ixvator-cc") val clickCollect: Float? = null,
    @SerialName("ixvator-purchasebundle") val purchaseBundle: Float? = null,
    @SerialName("ixvator-facetofacebundle") val faceToFaceBundle: Float? = null,
)
