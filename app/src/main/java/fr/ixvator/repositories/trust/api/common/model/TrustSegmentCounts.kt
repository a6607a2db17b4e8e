/*
 * Holds an optional integer count per trust segment, keyed by TrustSegment's serial strings; an
 * absent key decodes to null.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from the enum's, for example general pairs with GENERALIST and holiday
 * with HOLIDAY_TRAVEL.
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
