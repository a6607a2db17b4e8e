/*
 * Holds optional trust scores per segment for kotlinx.serialization, mapping each hyphenated JSON
 * key to a Kotlin property.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each score defaults to null, so a JSON object that lacks a key still decodes, with that score
 * left null.
 */
@Serializable
data class TrustSegmentScores(
    @SerialName("ixvator-generalist")
    val general: Float? = null,
    @SerialName("ixvator-autorater")
    val autoRater: Float? = null,
    @SerialName("ixvator-f2f")
    val faceToFace: Float? = null,
    @SerialName("ixvator-holiday-travel")
    val holiday: Float? = null,
    @SerialName("ixvator-cc")
    val clickCollect: Float? = null,
    @SerialName("ixvator-purchasebundle")
    val purchaseBundle: Float? = null,
    @SerialName("ixvator-facetofacebundle")
    val faceToFaceBundle: Float? = null
)
