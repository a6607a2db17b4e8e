/*
 * Holds an aggregate reputation decoded from JSON: an overall score and a received count, plus
 * nested per-category, per-segment and per-source scores and counts.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.repositories.trust.api.common.model.TrustCategoryScores
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSegmentScores
import fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts
import fr.ixvator.repositories.trust.api.common.model.TrustSourceScores
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a payload that lacks any key, including a whole
 * nested object, still decodes. Callers must check each value for null, because an absent key and
 * an explicit null both give null here.
 */
@Serializable
data class TrustItemReputation(

    @SerialName(value = "overallScore")
    val overallScore: Float? = null,

    @SerialName(value = "categoryScores")
    val categoryScores: TrustCategoryScores? = null,

    @SerialName(value = "segmentScores")
    val segmentScores: TrustSegmentScores? = null,

    @SerialName(value = "segmentCounts")
    val segmentCounts: TrustSegmentCounts? = null,

    @SerialName(value = "sourceScores")
    val sourceScores: TrustSourceScores? = null,

    @SerialName(value = "sourceCounts")
    val sourceCounts: TrustSourceCounts? = null,

    @SerialName(value = "receivedCount")
    val receivedCount: Int? = null
)
